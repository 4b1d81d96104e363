package com.renbeno.school.loadmap;

/**
 * A school bus of get_buses. checked marks the buses whose positions are shown.
 */
public class BusModel {

    private String id;
    private String busName;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
