package com.raltarex.common.i18n;

/**
 * A key whose message text takes 1 argument.
 */
public final class MsgKey1Arg extends MsgKey {

	public MsgKey1Arg(String key) {
		super(key);
	}
}
