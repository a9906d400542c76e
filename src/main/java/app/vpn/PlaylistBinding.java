/*
 * Immutable set of four required strings tying a playlist id to a base, username and password.
 * Each string is checked non-null at construction, so equals and hashCode can dereference them
 * directly.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistBinding {
   public final String playlistId;
   public final String base;
   public final String username;
   public final String password;

   public PlaylistBinding(String playlistId, String base, String username, String password) {
      // Each check throws before any field is set, so a null argument never yields an instance.
      Intrinsics.checkNotNullParameter(playlistId, "playlistId");
      Intrinsics.checkNotNullParameter(base, "base");
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      this.playlistId = playlistId;
      this.base = base;
      this.username = username;
      this.password = password;
   }

   /**
    * Equal only when all four strings match, compared in field order.
    */
   @Override
	public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaylistBinding)) {
         return false;
      } else {
         PlaylistBinding that = (PlaylistBinding)other;
         if (!Intrinsics.areEqual(this.playlistId, that.playlistId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.base, that.base)) {
            return false;
         } else if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, that.password)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
	public int hashCode() {
      // 31-multiplier polynomial over playlistId, base, username and password, in that order.
      int result = this.playlistId.hashCode();
      return ((result * 31 + this.base.hashCode()) * 31 + this.username.hashCode()) * 31 + this.password.hashCode();
   }

   @Override
	public String toString() {
      // The label reads "Binding" rather than the class name, and the password is printed as
      // given.
      return "Binding(playlistId=" + this.playlistId + ", base=" + this.base + ", username=" + this.username + ", password=" + this.password + ')';
   }
}
