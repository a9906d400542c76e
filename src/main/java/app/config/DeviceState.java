/*
 * Holds a device's status string, an optional active flag and optional expiry and activation
 * strings, with a kotlinx serializer reached through Companion. The mask constructor supplies
 * defaults for absent fields, and equals, hashCode and toString compare, hash and print all four
 * fields.
 */
package app.config;

public final class DeviceState {
    public final String activatedAt;
    public final Boolean active;
    public final String expiresAt;
    public final String status;

    public static final DeviceStateCompanion Companion = new DeviceStateCompanion();

		/**
		 * Bits of mask mark present arguments, and a clear bit gives the default: bit 1 makes
		 * status "active", and bits 2, 4 and 8 make active, expiresAt and activatedAt null. Mask 0
		 * therefore yields status "active" with every other field null.
		 */
		public DeviceState(int mask, String status, Boolean active, String expiresAt, String activatedAt) {
			status = ((mask & 1) == 0) ? "active" : status;
			this.status = status;
			if ((mask & 2) == 0) {
				this.active = null;
			} else {
				this.active = active;
			}
			if ((mask & 4) == 0) {
				this.expiresAt = null;
			} else {
				this.expiresAt = expiresAt;
			}
			if ((mask & 8) == 0) {
				this.activatedAt = null;
			} else {
				this.activatedAt = activatedAt;
			}
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if (!(other instanceof DeviceState)) {
				return false;
			}

			DeviceState o = (DeviceState)other;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, o.status)) {
				return false;
			}
			if (!kotlin.jvm.internal.Intrinsics.areEqual(this.active, o.active)) {
				return false;
			}
			if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expiresAt, o.expiresAt)) {
				return false;
			}
			if (!kotlin.jvm.internal.Intrinsics.areEqual(this.activatedAt, o.activatedAt)) {
				return false;
			}

			return true;
		}

	@Override
	public final int hashCode() {
		int statusHash = this.status.hashCode() * 31;
		Boolean active = this.active;

		// Each nullable field adds 0 when null, before the next multiply by 31.
		int hashCode = active == null ? 0 : active.hashCode();

		int withActive = (statusHash + hashCode) * 31;
		String expiresAt = this.expiresAt;

		int hashCode2 = expiresAt == null ? 0 : expiresAt.hashCode();

		int withExpiresAt = (withActive + hashCode2) * 31;
		String activatedAt = this.activatedAt;

		return withExpiresAt + (activatedAt != null ? activatedAt.hashCode() : 0);
	}
	
	@Override
	public final String toString() {
        return new StringBuilder("DeviceState(status=").append(this.status).append(", active=").append(this.active).append(", expiresAt=").append(this.expiresAt).append(", activatedAt=").append(this.activatedAt).append(")").toString();
    }
}
