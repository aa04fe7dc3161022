package com.raltarex.common.i18n;

/**
 * A key whose message text takes 4 arguments.
 */
public final class MsgKey4Arg extends MsgKey {

	public MsgKey4Arg(String key) {
		super(key);
	}
}
