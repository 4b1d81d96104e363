/*
 * Holds the academic-years LiveData for FeePieCharActivity so it survives activity recreation. The
 * first getAcademicYears call creates the LiveData and starts a GET. Later calls return the same
 * instance without a new request. The reply has a byte-order-mark sequence removed and is parsed
 * with Gson. If parsing fails, nothing is posted and observers are never called.
 */
package com.renbeno.school.fee;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.renbeno.school.util.Utilities;
import com.renbeno.school.util.VolleyCallback;

public class FeePieChartActivityViewModel extends AndroidViewModel {

    private MutableLiveData<FeeAcademicYearsModel> feeAcademicYearsModelMutableLiveData;
    private Application application;

    public FeePieChartActivityViewModel(@NonNull Application application) {
        super(application);
        this.application=application;
    }
    /**
     * Only the activity passed on the first call is used, because later calls skip loading.
     */
    public MutableLiveData<FeeAcademicYearsModel> getAcademicYears(Activity context) {

        if (feeAcademicYearsModelMutableLiveData == null) {
            // The LiveData is created before the request starts, so the callback always has a
            // target to set.
            feeAcademicYearsModelMutableLiveData = new MutableLiveData<>();
            loadAcademicYears(context);
        }
        return feeAcademicYearsModelMutableLiveData;

    }

    private void loadAcademicYears(Activity context) {

        Utilities.getVolleyResponse(context, Request.Method.GET, "https://school-api.example/school_a/ws_api_v2/get_tbls_data",
                null, true, new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String response) {
                        // Any parse exception is printed and swallowed, which leaves the LiveData
                        // without a value.
                        try {
                            // drop a UTF-8 byte order mark that was decoded as single characters
                            feeAcademicYearsModelMutableLiveData.setValue(new Gson().fromJson(response.replace("\u00ef\u00bb\u00bf", ""), FeeAcademicYearsModel.class));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
