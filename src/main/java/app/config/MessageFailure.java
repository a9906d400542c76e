package app.config;

import app.startup.StartupException;

public final class MessageFailure extends StartupException {
		/**
		 * The ordinal passed to StartupException is always 0; only the message varies.
		 */
		public MessageFailure(String _message) {
	    	ga.m_2.f(_message, "message");
			super(_message, 0);
		}
}
