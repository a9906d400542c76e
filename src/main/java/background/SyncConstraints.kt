package background

import androidx.work.Constraints
import androidx.work.NetworkType

/**
 * Constraints of the background catalog refresh (LightRefreshWorker): it runs only with a connected
 * network (the enqueue log gives the reason "unique-update-connected").
 */
fun syncConstraints(): Constraints = Constraints.Builder()
    .setRequiredNetworkType(NetworkType.CONNECTED)
    .build()
