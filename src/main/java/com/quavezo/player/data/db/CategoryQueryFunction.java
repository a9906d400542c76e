package com.quavezo.player.data.db;

import java.util.List;

/** Callback that forwards a category replace to the DAO; {@code kind} selects which DAO path runs. */
public final class CategoryQueryFunction implements fa.c_2 {
    public final int kind;
    public final CategoryDao_Impl dao;
    public final long providerId;
    public final String categoryKind;
    public final List rows;

    public CategoryQueryFunction(CategoryDao_Impl dao, long providerId, String categoryKind, List rows, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.providerId = providerId;
        this.categoryKind = categoryKind;
        this.rows = rows;
    }

    /**
     * obj is the continuation supplied at invocation and is cast to w9.c_2. Only kind 0 runs the
     * plain replace; every other value, not just 1, runs the replace-if-changed path.
     */
    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                List list = this.rows;
                w9.c_2 continuation = (w9.c_2) obj;
                return CategoryDao_Impl.delegateReplace(this.dao, this.providerId, this.categoryKind, list, continuation);
            default:
                List list2 = this.rows;
                w9.c_2 continuation2 = (w9.c_2) obj;
                return CategoryDao_Impl.delegateReplaceIfChanged(this.dao, this.providerId, this.categoryKind, list2, continuation2);
        }
    }
}
