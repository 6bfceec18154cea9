/*
 * Mutable result of one upload. It is filled through setters or through the two-argument
 * constructor, which sets only the result and the error text.
 */
package com.quavanor.mobile.upload;

/**
 * Answer of the file store: result ("success" when stored), key and domain of the file.
 */
public class UploadResult {
    private String result;
    private String key;
    private String domain;
    private String errorDescription;

    public UploadResult() {
    }

    /**
     * Key and domain stay null here, so callers reading them after this constructor get null.
     */
    public UploadResult(String result, String errorDescription) {
        this.result = result;
        this.errorDescription = errorDescription;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        // Prints all four fields, with unset ones shown as "null", for logging.
        return "UploadResult{result=" + result + ", key=" + key + ", domain=" + domain + ", error=" + errorDescription + "}";
    }
}
