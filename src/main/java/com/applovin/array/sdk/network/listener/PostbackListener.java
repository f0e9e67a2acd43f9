package com.applovin.array.sdk.network.listener;

/**
 * Handler for callbacks on a successful/failed postback.
 */
public interface PostbackListener
{

	/**
	 * Called if a response is returned from a postback.
	 *
	 * @param response body of the postback response
	 */
	void onPostbackSuccess(Object response, String code);

	/**
	 * Called if no response was returned from a postback.
	 *
	 * @param errorCode An error code explaining why the postback failed if possible.
	 */
	void onPostbackFailure(String url, int errorCode);
}
