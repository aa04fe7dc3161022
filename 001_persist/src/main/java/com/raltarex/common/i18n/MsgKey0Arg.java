package com.raltarex.common.i18n;

/**
 * A key whose message text takes 0 arguments.
 */
public final class MsgKey0Arg extends MsgKey {

	public MsgKey0Arg(String key) {
		super(key);
	}
}
