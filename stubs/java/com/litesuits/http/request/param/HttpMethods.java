// Stand-in for lite-http's com.litesuits.http.request.param.HttpMethods (library not served).
package com.litesuits.http.request.param;

/**
 * Only Get and Post exist here, while lite-http's enum also has Put, Delete, Head and other
 * methods.
 */
public enum HttpMethods {
    Get("GET"),
    Post("POST");

    private final String methodName;

    HttpMethods(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }
}
