package com.renbeno.school.models;

import java.util.ArrayList;

/**
 * The message templates of get_templates_categories_data: a title for the spinner and the body
 * that fills the message box.
 */
public class MsgTemplatesApiRes {

    private ArrayList<Data> templates;

    public ArrayList<Data> getTemplates() {
        return templates;
    }

    public static class Data {
        private String title;
        private String body;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
