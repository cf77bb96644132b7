package com.evleria.passpayapp.util;

// Custom exception class for expired access token
public class AccessTokenExpiredException extends Exception {
	/**
	 * Takes no arguments, so every instance carries the same fixed message.
	 */
	public AccessTokenExpiredException() {
		super("Access token is expired");
	}
}
