package com.talvilio.api.objects;

/**
 * One filter option: the value handed to the listener and the option shown.
 */
public class FilterObject {

    private String value;
    private String option;

    public FilterObject(String value, String option) {
        this.value = value;
        this.option = option;
    }

    public String getValue() {
        return value;
    }

    public String getOption() {
        return option;
    }
}
