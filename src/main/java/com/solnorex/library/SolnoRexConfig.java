package com.solnorex.library;

/**
 * Fixed values for the library. SolnoRexData takes PLATFORM_ID and OS_TYPE as its field defaults.
 */
public class SolnoRexConfig {

    public static final class KeyConstants {
        public static final String USER_ID_KEY = "KEY_USER_ID";

        public static final String USER_TOKEN_KEY = "KEY_USER_TOKEN";
    }

    public static final String DEFAULT_VALUE = "0";

    public static final int PAGE_SIZE = 20;

    public static final int PLATFORM_ID = 11;

    public static final int OS_TYPE = 2;

    public static final String BASE_URL = "http://statapi.example/";

}
