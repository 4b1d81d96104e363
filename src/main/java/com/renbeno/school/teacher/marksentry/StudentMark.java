package com.renbeno.school.teacher.marksentry;

import java.util.ArrayList;

/**
 * One student's row of the marks grid: who it is and the marks of the chosen subject's four tools
 * (Tool_1 to Tool_4, in order, "" where none is given yet). The grid edits marks in place and Save
 * sends these objects back as they are.
 */
public class StudentMark {

    public String user_id;
    public String name;
    public String roll_number;
    public ArrayList<String> marks;
}
