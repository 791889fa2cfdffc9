/*
 * Holds one bank account record read from JSON, mapping snake_case keys to fields through Gson's
 * SerializedName. It is read-only after construction and implements Serializable. Every field is a
 * String, so the whole object can go through Java serialization, and status stays as text rather
 * than a number.
 */
package com.talvilio.api.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankDataObject implements Serializable {

    @SerializedName("bank_id")
    private String bank_id;

    @SerializedName("bank_name")
    private String bank_name;

    @SerializedName("bank_account_name")
    private String bank_account_name;

    @SerializedName("bank_account_number")
    private String bank_account_number;

    /**
     * A key missing from the JSON leaves its field null.
     */
    @SerializedName("status")
    private String status;

    public BankDataObject(String bank_id, String bank_name, String bank_account_name, String bank_account_number, String status) {
        this.bank_id = bank_id;
        this.bank_name = bank_name;
        this.bank_account_name = bank_account_name;
        this.bank_account_number = bank_account_number;
        this.status = status;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public String getBank_account_number() {
        return bank_account_number;
    }

    public String getStatus() {
        return status;
    }
}
