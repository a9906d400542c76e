/*
 * Immutable permit-or-deny result with a reason. Two decisions are equal when both fields match,
 * and the hash uses 1231 or 1237 for the flag, as Boolean.hashCode does.
 */
package app.audit;

public final class AccessDecision {
  public final boolean permit;
  
  public final String reason;
  
  public AccessDecision(String reason, boolean permit) {
    this.permit = permit;
    this.reason = reason;
  }
  
  @Override
  public final boolean equals(Object other) {
    return (this == other) ? true : ((!(other instanceof AccessDecision)) ? false : ((this.permit != ((AccessDecision)other).permit) ? false : (!this.reason.equals(((AccessDecision)other).reason) ? false : true)));
  }
  
  @Override
  public final int hashCode() {
    // Example: permit true with reason "a" gives 1231 * 31 + 97 = 38258.
    return (this.permit ? 1231 : 1237) * 31 + this.reason.hashCode();
  }
  
  @Override
  public final String toString() {
    return "Decision(permit=" + this.permit + ", reason=" + this.reason + ")";
  }
}
