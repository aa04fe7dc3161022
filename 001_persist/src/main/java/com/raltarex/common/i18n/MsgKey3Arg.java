package com.raltarex.common.i18n;

/**
 * A key whose message text takes 3 arguments.
 */
public final class MsgKey3Arg extends MsgKey {

	public MsgKey3Arg(String key) {
		super(key);
	}
}
