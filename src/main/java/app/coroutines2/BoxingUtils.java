/*
 * Static helpers that wrap int, long and double values in newly constructed wrapper objects, plus
 * a shared default tracker and a settable current tracker.
 */
package app.coroutines2;

import app.work.NetworkStateTracker;

public abstract class BoxingUtils {
	public static final NetworkStateTracker defaultTracker =
		new NetworkStateTracker(
				null, null, null
		);
	public static NetworkStateTracker
		currentTracker;
	
	public static final Integer boxInt(int i)
		 { return new Integer(i); }
	public static final Long boxLong(long j)
		   { return new Long(j); }
	public static final Double boxDouble(double d)
		     { return new Double(d); }
	
}
