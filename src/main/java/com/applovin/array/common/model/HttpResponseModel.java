package com.applovin.array.common.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Outcome of an HTTP request: the body on success, the server's error otherwise.
 */
@Setter
public class HttpResponseModel<T> {
    @Getter
    private boolean success;
    private int responseCode;
    @Getter
    private String errorCode;
    private String errorMessage;
    @Getter
    private T response;
}
