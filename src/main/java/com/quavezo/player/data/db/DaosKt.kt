package com.quavezo.player.data.db

// Channel ids in a folder: those linked through channel_category, plus channels without any
// membership row that carry the folder in their own categoryId column.
private const val LIVE_FOLDER_IDS = """
    SELECT linked.id
    FROM channel_category membership INDEXED BY index_channel_category_providerId_categoryId
    CROSS JOIN channel linked
    WHERE membership.providerId = :pid AND membership.categoryId = :cat
      AND linked.providerId = membership.providerId AND linked.remoteId = membership.remoteId
    UNION ALL
    SELECT legacy.id
    FROM channel legacy
    WHERE legacy.providerId = :pid AND legacy.categoryId = :cat
      AND NOT EXISTS (
          SELECT 1 FROM channel_category membership
          WHERE membership.providerId = legacy.providerId AND membership.remoteId = legacy.remoteId
      )
"""
