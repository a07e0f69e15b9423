package com.bralalix.intermodal.http.okgo.model;

import java.util.LinkedHashMap;

/** Request headers, name → value. */
public class HttpHeaders extends LinkedHashMap<String, String> {
}
