package com.brimedor.Utils;

import okhttp3.MediaType;

/**
 * The app's own constants (missing from the first commit): the media type of the JSON bodies
 * that AsyncRequest posts.
 */
public class Constants {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
}
