/*
 * Adds five strings to the shared id/name/status row, each assigned only through its own setter
 * and stored as passed, null included; id, name and status come from the parent row.
 */
package com.renbeno.school.admin.gallery.models;

/**
 * A school (college) of get_school.
 */
public class SchoolModule extends NamedModel {

    private String collegeAddress;
    private String collegeCode;
    private String collegeLogo;
    private String estd;
    private String principalSignature;

    public void setCollegeAddress(String collegeAddress) {
        this.collegeAddress = collegeAddress;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCollegeLogo(String collegeLogo) {
        this.collegeLogo = collegeLogo;
    }

    public void setEstd(String estd) {
        this.estd = estd;
    }

    public void setPrincipalSignature(String principalSignature) {
        this.principalSignature = principalSignature;
    }
}
