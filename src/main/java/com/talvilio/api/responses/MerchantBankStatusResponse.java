/*
 * Holds a message and one BankDataObject parsed by Gson.
 */
package com.talvilio.api.responses;

import com.google.gson.annotations.SerializedName;
import com.talvilio.api.objects.BankDataObject;

public class MerchantBankStatusResponse {

    public MerchantBankStatusResponse(String mMessage, BankDataObject mBankData){
        message = mMessage;
        bank_data = mBankData;
    }

    @SerializedName("message")
    private String message;

    /**
     * The JSON key is data, not bank_data, so changing this annotation value would stop Gson from
     * filling the field.
     */
    @SerializedName("data")
    private BankDataObject bank_data;

    public String getMessage() {
        return message;
    }

    public BankDataObject getBank_data() {
        return bank_data;
    }
}
