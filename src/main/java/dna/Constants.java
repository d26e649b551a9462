/*
 * Fixed strings read through asString, including HTTP request parameter names, tag link keys and a
 * start date.
 */
package dna;

public enum Constants {

    HTTP_PARAM_ACCESS_TOKEN("accessToken"),

    HTTP_PARAM_FB_ACCESS_TOKE("fbAccessToken"),

    HTTP_PARAM_SEC_UNTIL_FB_TOKEN_EXPIRE("numberOfSecondsUntilTokenExpire"),

    HTTP_PARAM_DEVICE_ID("deviceId"),

    HTTP_PARAM_DEVICE_TYPE("deviceType"),

    HTTP_PARAM_CLIENT_VERSION("clientVersion"),

    HTTP_PARAM_OS("os"),

    HTTP_PARAM_OS_VERSION("osVersion"),

    HTTP_PARAM_EVENT_CODE("eventCode"),

    HTTP_PARAM_USER_ID("userId"),

    HTTP_PARAM_NETWORK("network"),

    TAG_LINK_LEVEL1_ACCOUNT("level1.account"),

    TAG_LINK_SOCIAL_ACCOUNT("social.account"),

    TAG_LINK_DNA_ACCOUNT("social.dna.account"),

    /**
     * Kept as text in year-month-day form, so callers must parse it themselves to get a date.
     */
    BEGINNING_LOCAL_DATE("2013-03-20");

    private String stringValue;

    /**
     * Each constant stores its text here once, and asString returns that text unchanged.
     */
    Constants(final String stringValue) {
        this.stringValue = stringValue;
    }

    public String asString() {
        return stringValue;
    }
}
