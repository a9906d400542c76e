package app.diagnostics2

/** How traffic leaves the device (NetworkDetector.getNetworkType): through a VPN, directly, or unknown. */
enum class ViewMode { VPN, DIRECT, UNKNOWN }
