/*
 * Pairs a header string with an array of ManageInnerObject items, parsed by Gson from the header
 * and objects keys.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;
import com.talvilio.api.objects.ManageInnerObject;

public class ManageResponse {

    public ManageResponse(String mHeader, ManageInnerObject[] manageInnerObjects){
        header = mHeader;
        objects = manageInnerObjects;
    }

    @SerializedName("header")
    private String header;

    @SerializedName("objects")
    private ManageInnerObject[] objects;

    public String getHeader() {
        return header;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made by a caller show up in this
     * object.
     */
    public ManageInnerObject[] getObjects() {
        return objects;
    }
}
