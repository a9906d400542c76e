package app.diagnostics;

import app.diagnostics2.Availability;
import app.diagnostics2.DiagnosticStatus;
import app.diagnostics2.ViewMode;

import diagnostics.evidence.DiagnosticVerdict;

/**
 * Lookup tables indexed by enum ordinal, sized to each enum's value count. Entries left unset stay
 * 0, which no caller's branch matches. The indexes are fixed ordinals, so reordering an enum's
 * constants changes which entry each constant reads. ROUTE_MODE is over the network route
 * (ViewMode), STATUS over a step's Availability, PORT_STATE over the run state (DiagnosticStatus),
 * the unstored table over the port outcome (PortResult) and VERDICT over the report's verdict.
 */
public abstract class DiagnosticsWhenMappings {
	public static final int[] ROUTE_MODE;
	public static final int[] STATUS;
	public static final int[] PORT_STATE;
	public static final int[] VERDICT;

	static {
		int[] routeMode = new int[ViewMode.values().length];
		try {
			routeMode[1] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			routeMode[0] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			routeMode[2] = 3;
		} catch (NoSuchFieldError e) {}
		ROUTE_MODE = routeMode;
		int[] status = new int[Availability.values().length];
		try {
			status[2] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			status[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			status[0] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			status[5] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			status[6] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			status[4] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			status[3] = 7;
		} catch (NoSuchFieldError e) {}
		STATUS = status;
		int[] portState = new int[DiagnosticStatus.values().length];
		try {
			portState[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			portState[7] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			portState[1] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			portState[2] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			portState[4] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			portState[5] = 6;
		} catch (NoSuchFieldError e) {}
		PORT_STATE = portState;
		int[] quality = new int[PortResult.values().length];
		try {
			quality[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			quality[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			quality[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			quality[3] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			quality[4] = 5;
		} catch (NoSuchFieldError e) {}
		// The verdict table yields 1 for ordinal 2 and 2 for ordinal 0. These are the two values
		// the step colouring acts on.
		int[] verdict = new int[DiagnosticVerdict.values().length];
		try {
			verdict[2] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			verdict[0] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			verdict[1] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			verdict[3] = 4;
		} catch (NoSuchFieldError e) {}
		VERDICT = verdict;
	}
}
