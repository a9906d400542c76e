/*
 * Value holder for the live pane on screen: the category it shows, its channel list and the active
 * row, all in final fields. Equality, hashing and toString cover all three fields, so two panes
 * whose lists are equal compare equal even when the lists are distinct objects.
 */
package app.live;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PresentedLivePane {
    public final int activeIndex;
    public final String categoryId;
    public final List channels;

    /**
     * A null category id or channel list is rejected; activeIndex is not range-checked.
     */
    public PresentedLivePane(String str, List list, int i) {
        Intrinsics.checkNotNullParameter(str, "categoryId");
        Intrinsics.checkNotNullParameter(list, "channels");
        this.categoryId = str;
        this.channels = list;
        this.activeIndex = i;
    }

    /**
     * Empty pane: blank category, no channels, index 0. LiveListSwapJob stops on a blank folder
     * id, so this pane never matches the folder there.
     */
    public PresentedLivePane() {
        this("", CollectionsKt.emptyList(), 0);
    }

    /**
     * Copies the pane with a new active index, keeping the same category and the same list object.
     */
    public static PresentedLivePane withActiveIndex(PresentedLivePane presentedLivePane,
            int i) {
        String str = presentedLivePane.categoryId;
        List list = presentedLivePane.channels;
        presentedLivePane.getClass();
        Intrinsics.checkNotNullParameter(str, "categoryId");
        Intrinsics.checkNotNullParameter(list, "channels");
        return new PresentedLivePane(str, list, i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresentedLivePane)) {
            return false;
        }
        PresentedLivePane presentedLivePane = (PresentedLivePane) obj;
        if (!Intrinsics.areEqual(this.categoryId, presentedLivePane.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, presentedLivePane.channels)) {
            return false;
        }
        if (this.activeIndex == presentedLivePane.activeIndex) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // E.g. a category hash of 1, a list hash of 2 and index 3 give (1*31+2)*31+3 = 1026.
        return (this.categoryId.hashCode() * 31 + this.channels.hashCode()) * 31 + this.activeIndex;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PresentedLivePane(categoryId=");
        sb.append(this.categoryId);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", activeIndex=");
        return sb.append(this.activeIndex).append(")").toString();
    }
}
