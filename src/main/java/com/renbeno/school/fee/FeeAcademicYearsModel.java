package com.renbeno.school.fee;

import com.renbeno.school.models.AcadamicApiRes;
import com.renbeno.school.models.CommonApiRes;

import java.util.ArrayList;

/**
 * Reply of get_tbls_data: the master tables, of which the fee screen reads the academic years
 * (the key is spelled "academis_years").
 */
public class FeeAcademicYearsModel extends CommonApiRes {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<AcademicYears> academis_years;

        public ArrayList<AcademicYears> getAcademis_years() {
            return academis_years;
        }
    }

    /**
     * The same academic-year row that get_academic_year sends.
     */
    public static class AcademicYears extends AcadamicApiRes.Data {
    }
}
