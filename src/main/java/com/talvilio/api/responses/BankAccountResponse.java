/*
 * Carries one bank account record that Gson parses from the keys in the @SerializedName
 * annotations, with getters and no setters. It implements Serializable so an instance can go
 * through standard Java serialization, which needs every field type to be serializable; the
 * Integer and String fields here all are.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankAccountResponse implements Serializable{

    /**
     * Gson can fill the fields without this constructor; it serves code that builds an instance by
     * hand, with arguments in field order.
     */
    public BankAccountResponse(Integer mBankId, String mBankName, String mBankAccountName, String mBankAccountNumber, Integer mApprovalStatusId, Integer mStatus){
        bank_id = mBankId;
        bank_name = mBankName;
        bank_account_name = mBankAccountName;
        bank_account_number = mBankAccountNumber;
        approval_status_id = mApprovalStatusId;
        status = mStatus;
    }
    @SerializedName("bank_id")
    private Integer bank_id;

    @SerializedName("bank_name")
    private String bank_name;

    @SerializedName("bank_account_name")
    private String bank_account_name;

    @SerializedName("bank_account_number")
    private String bank_account_number;

    @SerializedName("approval_status_id")
    private Integer approval_status_id;

    @SerializedName("status")
    private Integer status;

    public Integer getBank_id() {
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

    public Integer getApproval_status_id() {
        return approval_status_id;
    }

    public Integer getStatus() {
        return status;
    }
}
