// Stand-in for lite-http's com.litesuits.http.exception.HttpException (library not served):
// the one failure type handed to HttpListener.onFailure.
package com.litesuits.http.exception;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
