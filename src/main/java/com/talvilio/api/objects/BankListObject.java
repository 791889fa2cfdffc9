/*
 * Describes one bank entry from a JSON list: its id, name, expected account number length,
 * deletion flag and hint. All are fixed at construction and exposed only through getters.
 */
package com.talvilio.api.objects;

import com.google.gson.annotations.SerializedName;

public class BankListObject {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    /**
     * A boxed Integer, so a missing key yields null, and unboxing it to int in a length check
     * would throw.
     */
    @SerializedName("account_number_length")
    private Integer account_number_length;

    @SerializedName("deleted")
    private String deleted;

    @SerializedName("hint")
    private String hint;

    public BankListObject(Integer id, String name, Integer account_number_length, String deleted, String hint) {
        this.id = id;
        this.name = name;
        this.account_number_length = account_number_length;
        this.deleted = deleted;
        this.hint = hint;
    }

    public Integer getId() {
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

    public String getHint() {
        return hint;
    }
}
