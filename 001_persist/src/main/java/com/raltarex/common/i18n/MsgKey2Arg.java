package com.raltarex.common.i18n;

/**
 * A key whose message text takes 2 arguments.
 */
public final class MsgKey2Arg extends MsgKey {

	public MsgKey2Arg(String key) {
		super(key);
	}
}
