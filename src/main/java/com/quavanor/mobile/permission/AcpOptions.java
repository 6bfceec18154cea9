/*
 * Carries one permission request from Acp to AcpActivity. The fields are package-private so both
 * read them directly, and Builder fills them.
 */
package com.quavanor.mobile.permission;

/**
 * The permissions to ask for and the texts of the dialog shown when some are denied
 * (no dialog without a denied message, no settings button without its text).
 */
public class AcpOptions {

    /**
     * Required: Acp.request iterates over it without a check.
     */
    String[] permissions;
    String deniedMessage;
    String deniedCloseBtn;
    String deniedSettingBtn;

    public static class Builder {
        /**
         * build returns this same object, so setters called after build still change it.
         */
        private final AcpOptions options = new AcpOptions();

        public Builder setPermissions(String... permissions) {
            options.permissions = permissions;
            return this;
        }

        public Builder setDeniedMessage(String deniedMessage) {
            options.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setDeniedCloseBtn(String deniedCloseBtn) {
            options.deniedCloseBtn = deniedCloseBtn;
            return this;
        }

        public Builder setDeniedSettingBtn(String deniedSettingBtn) {
            options.deniedSettingBtn = deniedSettingBtn;
            return this;
        }

        public AcpOptions build() {
            return options;
        }
    }
}
