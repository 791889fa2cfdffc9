/*
 * Describes one bank entry as parsed by Gson: the id and deleted marker are kept as strings and
 * the expected account number length as an Integer. Fields are set only by the constructor or by
 * Gson and are read through getters.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

public class BankList {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("account_number_length")
    private Integer account_number_length;

    @SerializedName("deleted")
    private String deleted;

    public BankList(String mId, String mName, Integer mAccountNumberLength, String mDeleted){
        id = mId;
        name = mName;
        account_number_length = mAccountNumberLength;
        deleted = mDeleted;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getAccount_number_length() {
        return account_number_length;
    }

    public String getDeleted() {
        return deleted;
    }
}
