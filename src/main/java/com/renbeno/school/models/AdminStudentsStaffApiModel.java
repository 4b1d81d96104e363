package com.renbeno.school.models;

import java.util.ArrayList;

/**
 * Reply of get_students_staff_groups: the whole school tree (colleges, courses, branches,
 * semisters, sections) and the messaging groups. Each level's rows carry their parent ids, so the
 * admin message screen filters one level by the id chosen in the level above.
 */
public class AdminStudentsStaffApiModel extends CommonApiRes {

    private ArrayList<SectionModel> colleges;
    private ArrayList<SectionModel> courses;
    private ArrayList<SectionModel> branches;
    private ArrayList<SectionModel> semisters;
    private ArrayList<SectionModel> sections;
    private ArrayList<SectionModel> messaging_groups;

    public ArrayList<SectionModel> getColleges() {
        return colleges;
    }

    public ArrayList<SectionModel> getCourses() {
        return courses;
    }

    public ArrayList<SectionModel> getBranches() {
        return branches;
    }

    public ArrayList<SectionModel> getSemisters() {
        return semisters;
    }

    public ArrayList<SectionModel> getSections() {
        return sections;
    }

    public ArrayList<SectionModel> getMessaging_groups() {
        return messaging_groups;
    }
}
