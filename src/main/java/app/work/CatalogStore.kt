package app.work

import app.clock.CurrentTimeMillisFunction
import com.quavezo.player.data.db.CatalogPublicationDao
import com.quavezo.player.data.db.QuavezoDb

/**
 * What app.clock.CatalogPublisher publishes a section with: the publication DAO, the database
 * whose transaction holds the merge, and the clock the publication times are read from.
 */
class CatalogStore(
    val publicationDao: CatalogPublicationDao,
    val database: QuavezoDb,
    @Suppress("UNCHECKED_CAST")
    val clock: () -> Long = CurrentTimeMillisFunction.CURRENT_TIME_MILLIS as () -> Long,
)
