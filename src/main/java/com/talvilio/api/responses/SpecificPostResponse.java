package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * One post: its caption, when it was posted and its picture URL.
 */
public class SpecificPostResponse {

    @SerializedName("content")
    private String content;

    @SerializedName("date_post")
    private String date_post;

    @SerializedName("picture")
    private String picture;

    public String getContent() {
        return content;
    }

    public String getDate_post() {
        return date_post;
    }

    public String getPicture() {
        return picture;
    }
}
