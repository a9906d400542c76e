/*
 * Immutable value of a folder list, a section name and two next-position integers, compared and
 * hashed over all four fields.
 */
package app.audit;

import java.util.List;

public final class LightFolderPass {
  public final int nextFolder;
  
  public final int nextTurn;
  
  public final List folders;
  
  public final String section;
  
  public LightFolderPass(List folders, String section, int nextTurn, int nextFolder) {
    // A null section is rejected here. equals compares folders with a null-safe check that falls
    // through to List.equals, so lists with equal elements in the same order match.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");
    this.folders = folders;
    this.section = section;
    this.nextTurn = nextTurn;
    this.nextFolder = nextFolder;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof LightFolderPass))
      return false; 
    return !kotlin.jvm.internal.Intrinsics.areEqual(this.folders, ((LightFolderPass)other).folders) ? false : (!kotlin.jvm.internal.Intrinsics.areEqual(this.section, ((LightFolderPass)other).section) ? false : ((this.nextTurn != ((LightFolderPass)other).nextTurn) ? false : ((this.nextFolder != ((LightFolderPass)other).nextFolder) ? false : true)));
  }
  
  @Override
  public final int hashCode() {
    // Example: an empty folders list (hash 1), section "a" (97), nextTurn 2 and nextFolder 3 give
    // 1 * 31 + 97 = 128, then 128 * 31 + 2 = 3970, then 3970 * 31 + 3 = 123073.
    return ((this.folders.hashCode() * 31 + this.section.hashCode()) * 31 + this.nextTurn) * 31 + this.nextFolder;
  }
  
  @Override
  public final String toString() {
    return "LightFolderPass(folders=" + this.folders + ", section=" + this.section + ", nextTurn=" + this.nextTurn + ", nextFolder=" + this.nextFolder + ")";
  }
}
