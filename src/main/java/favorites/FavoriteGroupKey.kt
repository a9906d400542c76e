package favorites

/** Key of one group of favourite sources: a whole provider (CategoryKey) or one of its categories (ItemsKey). */
interface FavoriteGroupKey
