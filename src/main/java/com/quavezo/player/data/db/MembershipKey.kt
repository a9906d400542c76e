package com.quavezo.player.data.db

/** A `(remote_id, category_id)` pair for a row. */
data class MembershipKey(
    val rowId: Long,
    val remoteId: String,
    val categoryId: String,
)
