/*
 * Declares the Retrofit call that uploads one student's ID-card record as a single multipart POST
 * to save_student_idcard, with the photo as a file part and every text field as a named part.
 */
package com.renbeno.school;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Saves a student's ID-card details and photo; the reply echoes the saved record as "postData".
 */
public interface IDApiService {

    /**
     * The server reads the quoted part names, not the Java parameter names, so admissionNo travels
     * as students_number and studentClass as class; nothing is sent until the returned Call is
     * executed or enqueued.
     */
    @Multipart
    @POST("save_student_idcard")
    Call<ResponseBody> saveStudentEnquiry(@Part MultipartBody.Part photo,
                                          @Part("students_number") RequestBody admissionNo,
                                          @Part("name") RequestBody studentName,
                                          @Part("fathers_name") RequestBody fatherName,
                                          @Part("mobile") RequestBody mobile,
                                          @Part("dob") RequestBody dob,
                                          @Part("address") RequestBody address,
                                          @Part("class") RequestBody studentClass,
                                          @Part("section") RequestBody section,
                                          @Part("house") RequestBody house);
}
