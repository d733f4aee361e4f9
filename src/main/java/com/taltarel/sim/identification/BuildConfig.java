package com.taltarel.sim.identification;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
