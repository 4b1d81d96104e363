package com.renbeno.school.models;

import java.util.ArrayList;

/**
 * The message categories of get_templates_categories_data; a category's id is sent as
 * message_category_id.
 */
public class MsgCategoryApiRes {

    private ArrayList<Data> message_categories;

    public ArrayList<Data> getMessage_categories() {
        return message_categories;
    }

    public static class Data {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
