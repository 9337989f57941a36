/*
 * Receives the outcome of a POST: the body on success, or a code and exception.
 */
package com.pingan.octopussdk.net;

public interface HttpCallback {

	/**
	 * 网络请求成功
	 */
	void requestSuccess(String response);

	/**
	 * 网络请求错误
	 */
	void requestError(int errCode, Exception e);

}
