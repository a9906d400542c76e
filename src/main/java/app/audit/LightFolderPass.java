package app.audit;

import app.text.TextFormat;

import java.util.List;

/**
 * Immutable value holding a folder list, a section name and the next turn and folder indices.
 */
public final class LightFolderPass {
  public static final ProviderFlowFactory Companion = new ProviderFlowFactory();
  
  public final int nextFolder;
  
  public final int nextTurn;
  
  public final List folders;
  
  public final String section;
  
  /**
   * The argument order is folders, section, nextTurn, nextFolder. Both ints are the same type, so
   * swapping them still compiles.
   */
  public LightFolderPass(List folders, String section, int nextTurn, int nextFolder) {
    ga.m_2.f(section, "section");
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
    // equals and hashCode both cover all four fields. A new field has to go into both, so that
    // equal objects hash alike.
    return !ga.m_2.a(this.folders, ((LightFolderPass)other).folders) ? false : (!ga.m_2.a(this.section, ((LightFolderPass)other).section) ? false : ((this.nextTurn != ((LightFolderPass)other).nextTurn) ? false : ((this.nextFolder != ((LightFolderPass)other).nextFolder) ? false : true)));
  }
  
  @Override
  public final int hashCode() {
    return (TextFormat.hashCombine(this.folders.hashCode() * 31, 31, this.section) + this.nextTurn) * 31 + this.nextFolder;
  }
  
  @Override
  public final String toString() {
    return "LightFolderPass(folders=" + this.folders + ", section=" + this.section + ", nextTurn=" + this.nextTurn + ", nextFolder=" + this.nextFolder + ")";
  }
}
