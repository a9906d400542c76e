/*
 * Handles three callbacks against one owning CatalogMerger2, picked by the kind fixed at
 * construction. Kind 0 builds a layout result from the owner's layout cache, using the owner's
 * style redone with a colour value, and appends it to the list it is given. Kind 1 stores a new
 * substitution text. It either creates the TextSubstitution or refreshes its layout cache from the
 * owner's current style, resolver, overflow, wrap and line limits. Any other kind sets whether
 * that substitution is shown. Kind 1, and the default branch when a substitution exists, end by
 * calling l2.k_2.l, k and j on the owner, in that order.
 */
package app.text3;

import androidx.lifecycle.c1_2;

import i3.t_2;

import java.util.List;

import s1.b0_2;
import s1.e0_2;

import app.mapping.q0_2;
import app.mapping.r0;
import app.mapping.w0_2;

/** Callback on a {@link CatalogMerger2}, chosen by {@link #kind}. */
public final class SubstitutionAction implements fa.c_2 {
    /**
     * Selects the branch in h: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final CatalogMerger2 owner;

    public SubstitutionAction(CatalogMerger2 catalogMerger2, int i) {
        this.kind = i;
        this.owner = catalogMerger2;
    }

    /**
     * Casts obj to a type that depends on kind (List, w2.i_2 or Boolean), so an argument of the
     * wrong type throws ClassCastException. A null Boolean in the default branch throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object h(Object obj) {
        long jA;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                CatalogMerger2 catalogMerger2 = this.owner;
                CollectJobCountsContinuation collectJobCountsContinuationF0 = catalogMerger2.getLayoutCache();
                w0_2 style = catalogMerger2.style;
                e0_2 overrideColor = catalogMerger2.overrideColor;
                // When overrideColor is set its value wins; otherwise b0_2.g is used as jA.
                if (overrideColor != null) {
                    jA = overrideColor.a();
                } else {
                    b0_2.Companion.getClass();
                    jA = b0_2.g;
                }
                w0_2 styleE2 = w0_2.e(style, jA, 0L, null, null, 0L, 0, 0L, 16777214);
                t_2 layoutDirection = collectJobCountsContinuationF0.layoutDirection;
                r0 layoutResult = null;
                // A layout result is produced only if the cache has a layout direction, a density,
                // a paragraph and intrinsics. If any of them is null, nothing is added and the
                // branch returns false.
                if (layoutDirection != null) {
                    i3.d_2 density = collectJobCountsContinuationF0.density;
                    if (density != null) {
                        w2.i_2 text = new w2.i_2(collectJobCountsContinuationF0.text);
                        if (collectJobCountsContinuationF0.paragraph != null && collectJobCountsContinuationF0.intrinsics != null) {
                            // clear the bits of the packed constraints that are rebuilt by the layout
                            long constraints = collectJobCountsContinuationF0.constraints & ~0x1fffffffcL;
                            int maxLines = collectJobCountsContinuationF0.maxLines;
                            boolean softWrap = collectJobCountsContinuationF0.softWrap;
                            int overflow = collectJobCountsContinuationF0.overflow;
                            a3.f_2 resolver = collectJobCountsContinuationF0.resolver;
                            t9.b0_2 emptyList = t9.b0_2.f;
                            q0_2 layoutInput = new q0_2(text, styleE2, emptyList, maxLines, softWrap, overflow, density, layoutDirection, resolver, constraints);
                            c1_2 intrinsics = new c1_2(text, styleE2, emptyList, density, resolver);
                            int maxLines2 = collectJobCountsContinuationF0.maxLines;
                            int overflow2 = collectJobCountsContinuationF0.overflow;
                            w2.q_2 paragraph = new w2.q_2(intrinsics, constraints, maxLines2, overflow2);
                            long layoutSize = collectJobCountsContinuationF0.layoutSize;
                            layoutResult = new r0(layoutInput, paragraph, layoutSize);
                        }
                    }
                }
                // The return value tells the caller whether the list grew by one element.
                if (layoutResult != null) {
                    list.add(layoutResult);
                }
                return Boolean.valueOf(layoutResult != null);
            case 1:
                w2.i_2 textFieldValue2 = (w2.i_2) obj;
                CatalogMerger2 catalogMerger22 = this.owner;
                String str3 = textFieldValue2.g;
                TextSubstitution textSubstitution = catalogMerger22.textSubstitution;
                // On the first substitution, original keeps the owner's text. A fresh cache is
                // built for the new text, with the density copied from the owner's current layout
                // cache.
                if (textSubstitution == null) {
                    String str4 = catalogMerger22.text;
                    TextSubstitution textSubstitution2 = new TextSubstitution(str4, str3);
                    w0_2 style2 = catalogMerger22.style;
                    a3.f_2 resolver2 = catalogMerger22.resolver;
                    int i = catalogMerger22.overflow;
                    boolean z = catalogMerger22.softWrap;
                    int i2 = catalogMerger22.maxLines;
                    int i3 = catalogMerger22.minLines;
                    CollectJobCountsContinuation counts = new CollectJobCountsContinuation(str3, style2, resolver2, i, z, i2, i3);
                    counts.setDensity(catalogMerger22.getLayoutCache().density);
                    textSubstitution2.layoutCache = counts;
                    catalogMerger22.textSubstitution = textSubstitution2;
                } else if (!ga.m_2.a(str3, textSubstitution.substitution)) {
                    textSubstitution.substitution = str3;
                    CollectJobCountsContinuation collectJobCountsContinuation = textSubstitution.layoutCache;
                    // Without a cache the new text is stored, but nothing is invalidated or marked
                    // dirty.
                    if (collectJobCountsContinuation != null) {
                        String str8 = textSubstitution.substitution;
                        w0_2 style3 = catalogMerger22.style;
                        a3.f_2 resolver3 = catalogMerger22.resolver;
                        int i4 = catalogMerger22.overflow;
                        boolean z2 = catalogMerger22.softWrap;
                        int i5 = catalogMerger22.maxLines;
                        int i6 = catalogMerger22.minLines;
                        collectJobCountsContinuation.text = str8;
                        collectJobCountsContinuation.style = style3;
                        collectJobCountsContinuation.resolver = resolver3;
                        collectJobCountsContinuation.overflow = i4;
                        collectJobCountsContinuation.softWrap = z2;
                        collectJobCountsContinuation.maxLines = i5;
                        collectJobCountsContinuation.minLines = i6;
                        LayoutInvalidation.Companion.getClass();
                        // Each invalidation pushes a two-bit code into the history, so a history
                        // of 1 becomes (1 << 2) | 2 = 6. Codes older than 32 entries fall off the
                        // top of the long.
                        collectJobCountsContinuation.invalidationHistory = (collectJobCountsContinuation.invalidationHistory << 2) | 2L;
                        collectJobCountsContinuation.markDirty();
                    }
                }
                // These three calls run after every kind 1 call, whether the substitution was
                // created, updated or left unchanged.
                l2.k_2.l(catalogMerger22);
                l2.k_2.k(catalogMerger22);
                l2.k_2.j(catalogMerger22);
                return Boolean.TRUE;
            default:
                boolean booleanValue = (Boolean) obj;
                CatalogMerger2 catalogMerger23 = this.owner;
                TextSubstitution textSubstitution3 = catalogMerger23.textSubstitution;
                boolean handled = false;
                // Without a substitution nothing changes: no l2.k_2 call is made and false is
                // returned.
                if (textSubstitution3 != null) {
                    textSubstitution3.isShowingSubstitution = booleanValue;
                    l2.k_2.l(catalogMerger23);
                    l2.k_2.k(catalogMerger23);
                    l2.k_2.j(catalogMerger23);
                    handled = true;
                }
                return Boolean.valueOf(handled);
        }
    }
}
