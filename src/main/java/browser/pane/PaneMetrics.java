/*
 * Immutable value object holding measurements and switches named for the search, filter, player
 * and favorites areas, compared and hashed by value. The constructor stores every argument as
 * given, with no range checks, so any float, including NaN or a negative value, is accepted.
 * equals, hashCode and toString each cover all fourteen fields in the same order.
 */
package browser.pane;

public final class PaneMetrics {

    public final boolean compactTouch;
    public final float favoriteRowHeightDp;
    public final float favoriteTitleSp;
    public final float filterDropdownMaxHeightFraction;
    public final float filterHeroHeightDp;
    public final float filterSelectorHeightDp;
    public final float horizontalPaddingDp;
    public final float playerPanelHeightFraction;
    public final float playerPanelWidthFraction;
    public final boolean playerTransportWrap;
    public final int searchKeyboardColumns;
    public final float searchLeftFraction;
    public final float searchResultMinCellDp;
    public final float verticalPaddingDp;

    /**
     * The argument order is the one used by equals, hashCode and toString, and it differs from the
     * order of the field declarations; positional callers must follow it.
     */
    public PaneMetrics(boolean compactTouch, float horizontalPaddingDp, float verticalPaddingDp, int searchKeyboardColumns, float searchResultMinCellDp, float searchLeftFraction, float filterSelectorHeightDp, float filterDropdownMaxHeightFraction, float filterHeroHeightDp, float playerPanelWidthFraction, float playerPanelHeightFraction, boolean playerTransportWrap, float favoriteRowHeightDp, float favoriteTitleSp) {
        this.compactTouch = compactTouch;
        this.horizontalPaddingDp = horizontalPaddingDp;
        this.verticalPaddingDp = verticalPaddingDp;
        this.searchKeyboardColumns = searchKeyboardColumns;
        this.searchResultMinCellDp = searchResultMinCellDp;
        this.searchLeftFraction = searchLeftFraction;
        this.filterSelectorHeightDp = filterSelectorHeightDp;
        this.filterDropdownMaxHeightFraction = filterDropdownMaxHeightFraction;
        this.filterHeroHeightDp = filterHeroHeightDp;
        this.playerPanelWidthFraction = playerPanelWidthFraction;
        this.playerPanelHeightFraction = playerPanelHeightFraction;
        this.playerTransportWrap = playerTransportWrap;
        this.favoriteRowHeightDp = favoriteRowHeightDp;
        this.favoriteTitleSp = favoriteTitleSp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaneMetrics)) {
            return false;
        }
        PaneMetrics paneMetrics = (PaneMetrics) obj;
        // Fields are compared one by one, and the first mismatch returns false. Floats go through
        // Float.compare, so NaN equals NaN and 0.0 differs from -0.0, consistent with the
        // floatToIntBits hashing below.
        if (this.compactTouch != paneMetrics.compactTouch) {
            return false;
        }
        if (Float.compare(this.horizontalPaddingDp, paneMetrics.horizontalPaddingDp) != 0) {
            return false;
        }
        if (Float.compare(this.verticalPaddingDp, paneMetrics.verticalPaddingDp) != 0) {
            return false;
        }
        if (this.searchKeyboardColumns != paneMetrics.searchKeyboardColumns) {
            return false;
        }
        if (Float.compare(this.searchResultMinCellDp, paneMetrics.searchResultMinCellDp) != 0) {
            return false;
        }
        if (Float.compare(this.searchLeftFraction, paneMetrics.searchLeftFraction) != 0) {
            return false;
        }
        if (Float.compare(this.filterSelectorHeightDp, paneMetrics.filterSelectorHeightDp) != 0) {
            return false;
        }
        if (Float.compare(this.filterDropdownMaxHeightFraction, paneMetrics.filterDropdownMaxHeightFraction) != 0) {
            return false;
        }
        if (Float.compare(this.filterHeroHeightDp, paneMetrics.filterHeroHeightDp) != 0) {
            return false;
        }
        if (Float.compare(this.playerPanelWidthFraction, paneMetrics.playerPanelWidthFraction) != 0) {
            return false;
        }
        if (Float.compare(this.playerPanelHeightFraction, paneMetrics.playerPanelHeightFraction) != 0) {
            return false;
        }
        if (this.playerTransportWrap != paneMetrics.playerTransportWrap) {
            return false;
        }
        if (Float.compare(this.favoriteRowHeightDp, paneMetrics.favoriteRowHeightDp) != 0) {
            return false;
        }
        return Float.compare(this.favoriteTitleSp, paneMetrics.favoriteTitleSp) == 0;
    }

    @Override
    public final int hashCode() {
        int i;
        boolean z = this.compactTouch;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. i2 starts at the
        // true value and is reused for playerTransportWrap further down.
        int i2 = 1231;
        if (z) {
            i = 1231;
        } else {
            i = 1237;
        }
        // Each step adds one field to the running value and multiplies by 31, and int overflow
        // wraps silently. For example, compactTouch true with horizontalPaddingDp 0.0 gives (1231
        // * 31 + 0) * 31 = 1182991.
        int hash1 = (i * 31 + Float.floatToIntBits(this.horizontalPaddingDp)) * 31;
        int hash2 = (hash1 + Float.floatToIntBits(this.verticalPaddingDp)) * 31;
        int i3 = this.searchKeyboardColumns;
        // The int column count is added as it is, with no bit conversion.
        int hash3 = ((hash2 + i3) * 31 + Float.floatToIntBits(this.searchResultMinCellDp)) * 31;
        int hash4 = (hash3 + Float.floatToIntBits(this.searchLeftFraction)) * 31;
        int hash5 = (hash4 + Float.floatToIntBits(this.filterSelectorHeightDp)) * 31;
        int hash6 = (hash5 + Float.floatToIntBits(this.filterDropdownMaxHeightFraction)) * 31;
        int hash7 = (hash6 + Float.floatToIntBits(this.filterHeroHeightDp)) * 31;
        int hash8 = (hash7 + Float.floatToIntBits(this.playerPanelWidthFraction)) * 31;
        int hash9 = (hash8 + Float.floatToIntBits(this.playerPanelHeightFraction)) * 31;
        // i2 switches to false's hash when playerTransportWrap is false; this must happen before
        // i2 is used in the return.
        if (!this.playerTransportWrap) {
            i2 = 1237;
        }
        // The last field is added without a further multiply, as in PaneFractions.hashCode.
        return ((hash9 + i2) * 31 + Float.floatToIntBits(this.favoriteRowHeightDp)) * 31 + Float.floatToIntBits(this.favoriteTitleSp);
    }

    @Override
    public final String toString() {
        // The output is labelled "Metrics" instead of the class name. A new field has to be added
        // here and in equals and hashCode to keep the three consistent.
        return "Metrics(compactTouch=" + this.compactTouch + ", horizontalPaddingDp=" + this.horizontalPaddingDp + ", verticalPaddingDp=" + this.verticalPaddingDp + ", searchKeyboardColumns=" + this.searchKeyboardColumns + ", searchResultMinCellDp=" + this.searchResultMinCellDp + ", searchLeftFraction=" + this.searchLeftFraction + ", filterSelectorHeightDp=" + this.filterSelectorHeightDp + ", filterDropdownMaxHeightFraction=" + this.filterDropdownMaxHeightFraction + ", filterHeroHeightDp=" + this.filterHeroHeightDp + ", playerPanelWidthFraction=" + this.playerPanelWidthFraction + ", playerPanelHeightFraction=" + this.playerPanelHeightFraction + ", playerTransportWrap=" + this.playerTransportWrap + ", favoriteRowHeightDp=" + this.favoriteRowHeightDp + ", favoriteTitleSp=" + this.favoriteTitleSp + ')';
    }
}
