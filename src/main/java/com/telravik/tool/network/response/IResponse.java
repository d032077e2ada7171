package com.telravik.tool.network.response;

/**
 * Hears the answer of a call to the app's server: the answer's JSON value (a fastjson
 * {@code JSONObject}, a {@code Boolean}...) on success, a code and a message on failure.
 */
public interface IResponse {

    void onSuccess(Object data);

    void onFailure(String code, String message);
}
