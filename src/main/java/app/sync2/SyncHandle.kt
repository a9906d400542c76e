package app.sync2

/** Handle of a running sync that a SyncSession may carry (nullable; no caller reads a member of it). */
class SyncHandle
