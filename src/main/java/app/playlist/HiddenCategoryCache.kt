package app.playlist

import android.content.Context
import edits.LoadCategoriesLambda

class HiddenCategoryCache(val context: Context) {
    val hiddenCategoryIdsKey = z5.e_2.d0("hidden_category_ids")
    val dataSource =
        CollectWrapper(((context.auditor() as a0.f0_2).g as c4.h_2).d(), this, 0)

    suspend fun load(onSuccess: Function1<*, *>): Any? {
        val consumer = ga.t_2<Any?>()
        a.a_2.y(context.auditor(), LoadCategoriesLambda(onSuccess, this, consumer, null, 5))
        // Gives back whatever the block left in consumer.f. If it set nothing, that is the
        // consumer's initial value.
        return consumer.f
    }

    suspend fun update(
        categoryId: String,
        hidden: Boolean,
        onSuccess: Function1<*, *>,
    ): Any? {
        val consumer = ga.t_2<Any?>()
        a.a_2.y(
            context.auditor(),
            FolderPinToggle(
                onSuccess,
                this,
                hidden,
                categoryId,
                consumer,
                null,
                0,
            ),
        )
        return consumer.f
    }

    suspend fun store(
        premiumType: ArrayList<*>,
        hidden: Boolean,
        onSuccess: Function1<*, *>,
    ): Any? {
        // An empty list returns false without running the write.
        if (premiumType.isEmpty()) return false
        val consumer = ga.t_2<Any?>()
        a.a_2.y(
            context.auditor(),
            FolderPinToggle(onSuccess, this, hidden, premiumType, consumer, null, 1),
        )
        return consumer.f
    }

    companion object {
        @JvmStatic
        fun buildKey(contentId: Long, kind: String, remoteId: String): String = buildString {
            append(kind)
            a0.y_2.y(contentId, ":", ":", this)
            append(remoteId)
        }
    }
}
