/*
 * Immutable record for one entry of a track menu, made of a section, a label, a kind, a numeric id
 * and a selected flag. Only label is checked for null at construction, and the other references
 * may be null. equals compares all five fields in declaration order, using null-safe checks for
 * the references.
 */
package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TrackMenuEntry {
    public final String section;
    public final String label;
    public final String kind;
    public final Integer id;
    public final boolean selected;

    public TrackMenuEntry(String section, String label, String kind, Integer id, boolean selected) {
        // A null label throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(label, "label");
        this.section = section;
        this.label = label;
        this.kind = kind;
        this.id = id;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackMenuEntry)) {
            return false;
        }
        TrackMenuEntry trackMenuEntry = (TrackMenuEntry) obj;
        if (!Intrinsics.areEqual(this.section, trackMenuEntry.section)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, trackMenuEntry.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, trackMenuEntry.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, trackMenuEntry.id)) {
            return false;
        }
        return this.selected == trackMenuEntry.selected;
    }

    @Override
    public final int hashCode() {
        // Null section, null kind and null id each contribute 0.
        int combine = ((this.section == null ? 0 : this.section.hashCode()) * 31 + this.label.hashCode()) * 31;
        String kindValue = this.kind;
        int idHash = 0;
        int kindPart = (combine + (kindValue == null ? 0 : kindValue.hashCode())) * 31;
        Integer idValue = this.id;
        if (idValue != null) {
            idHash = idValue.hashCode();
        }
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does. With
        // section, kind and id all null and selected false, the result is the label's hash times
        // 29791 plus 1237.
        return ((kindPart + idHash) * 31) + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The output follows the field order and prints null for an absent section, kind or id.
        StringBuilder builder = new StringBuilder("TrackMenuEntry(section=").append(this.section).append(", label=").append(this.label).append(", kind=");
        builder.append(this.kind);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(")");
        return builder.toString();
    }
}
