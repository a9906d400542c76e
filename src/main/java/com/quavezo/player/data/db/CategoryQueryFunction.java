package com.quavezo.player.data.db;

import java.util.List;

/** Callback that forwards a category replace to the DAO; {@code kind} selects which DAO path runs. */
public final class CategoryQueryFunction implements kotlin.jvm.functions.Function1 {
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
     * obj is the continuation supplied at invocation and is cast to Continuation. Only kind 0 runs the
     * plain replace; every other value, not just 1, runs the replace-if-changed path.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = this.rows;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                return CategoryDao_Impl.delegateReplace(this.dao, this.providerId, this.categoryKind, list, continuation);
            default:
                List list2 = this.rows;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj;
                return CategoryDao_Impl.delegateReplaceIfChanged(this.dao, this.providerId, this.categoryKind, list2, continuation2);
        }
    }
}
