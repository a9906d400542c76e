package app.audit

/** What a running full audit was started for: [requireProfile] when it must also refresh the device profile. */
class RefreshRequest(val requireProfile: Boolean)
