/*
 * Holds the result of a login call as parsed by Gson: a message, user id, account type id,
 * username, name and profile picture as strings, and merchant_categories_ids as a single Integer.
 * The fields are package-private, so classes in this package can read them directly as well as
 * through the getters.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * Arguments follow field order, ending with the Integer for merchant_categories_ids.
     */
    public LoginResponse(String mMessage, String mUserId, String mAccountTypeId, String mUsername, String mName, String mProfilePic,Integer mMerchantCategoriesIds){

        message = mMessage;
        user_id = mUserId;
        account_type_id = mAccountTypeId;
        username = mUsername;
        name = mName;
        profile_pic = mProfilePic;
        merchant_categories_ids = mMerchantCategoriesIds;
    }

    @SerializedName("message")
    String message;

    @SerializedName("user_id")
    String user_id;

    @SerializedName("account_type_id")
    String account_type_id;

    @SerializedName("username")
    String username;

    @SerializedName("name")
    String name;

    @SerializedName("profile_pic")
    String profile_pic;

    @SerializedName("merchant_categories_ids")
    Integer merchant_categories_ids;

    public String getMessage() {
        return message;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAccount_type_id() {
        return account_type_id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public Integer getMerchant_categories_ids() {
        return merchant_categories_ids;
    }
}
