/*
 * Pairs an HTTP status code with response text; the defaults are 0 and null.
 */
package com.pingan.octopussdk.net;

public class Response {
    public int code;
    public String response;

    public Response(){}

    public Response(int code,String response){
        this.code = code;
        this.response = response;
    }
}
