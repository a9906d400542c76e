/*
 * Common type for opened VPN sessions; as an AutoCloseable, each one has a close method.
 */
package app.vpn;

public interface VpnSession extends AutoCloseable {
}
