/*
 * StartupException subtype that takes only a message and always passes 0 as the second superclass
 * argument.
 */
package app.config;

import app.startup.StartupException;

public final class MessageFailure extends StartupException {
		public MessageFailure(String _message) {
			super(_message, 0);
	    	kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_message, "message");
		}
}
