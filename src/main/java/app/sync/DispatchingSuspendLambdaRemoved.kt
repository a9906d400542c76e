/*
 * Holds several three-argument suspend bodies in one class, and caseIndex picks which body runs.
 * e() receives two values and a completion, builds a fresh DispatchingSuspendLambda that carries
 * the same captured object, places the values in its capture fields and runs its invokeSuspend.
 * Each invokeSuspend body stores the next label before any suspending call, so a resumed run
 * enters the branch that only finishes with Unit. Most bodies choose a source from capture2 and
 * capture3 and pass it, together with the collector in capture1, to one call. Case 5 only writes
 * three state holders, and case 11 returns a new paging generation.
 */
package app.sync

import android.os.Build
import android.util.Log
import app.categories.CategorySelectionSnapshot
import app.flows.CategoriesMappingFlow
import app.loading.CategoriesStartAction
import app.pipeline.pipelineOf
import app.replay.ReplaySinput
import app.search.SearchResultsCombiner
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.categories.CategoriesViewModel
import com.quavezo.player.feature.guide.GuideGridViewModel
import com.quavezo.player.feature.guide.GuideViewModel
import com.quavezo.player.feature.replay.ReplayViewModel
import com.quavezo.player.feature.search.SearchViewModel
import com.quavezo.player.feature.settings.SettingsViewModel
import java.util.concurrent.CancellationException

/**
 * Several three-argument suspend lambdas sharing one class; [caseIndex] selects the body that runs.
 */
/**
 * Kinds of DispatchingSuspendLambda moved out unchanged (every kind but 1, the management read's failed-read catch);
 * see excluded-sources.txt for why they stay out.
 */
class DispatchingSuspendLambdaRemoved : y9.i_2, fa.f_2 {
    /**
     * Fixed at construction. The first two constructors set 5 and 9, and the others take it as an
     * argument. Any value that is neither 0 nor 2 through 11 falls into the final branch of both
     * e() and invokeSuspend, and in that branch e() builds kind 12.
     */
    @JvmField
    val caseIndex: Int

    // State-machine label; the pressed handler (case 5) keeps its captured value here instead.
    @JvmField
    var label: Int = 0

    /**
     * In e() this takes the first argument, which is the collector for cases 0 to 4, 6 to 8 and
     * 12. Case 5 keeps its boolean state here, case 9 keeps the operator scope across the
     * transform's suspension, and case 11 keeps the created source across its second suspension.
     */
    @JvmField
    var capture1: Any? = null

    /**
     * Usually the second argument of e(), such as the active provider, a captured tuple or the
     * provider list. Case 11 keeps the previous generation here, or null.
     */
    @JvmField
    var capture2: Any? = null

    /**
     * The object a body works on, such as the repository, a view model, the transform, the paging
     * fetcher or the int state of case 5. It is set only by the constructors.
     */
    @JvmField
    val capture3: Any?

    constructor(
        value: Int,
        booleanState: x0.a1_2,
        floatState: x0.g1_2,
        intState: x0.i1_2,
        completion: w9.c_2?
    ) : super(3, completion) {
        caseIndex = 5
        // Case 5 reuses label to carry the value that it later writes into the int state. Its body
        // never advances label.
        label = value
        capture1 = booleanState
        capture2 = floatState
        capture3 = intState
    }

    constructor(transform: fa.e_2, completion: w9.c_2?) : super(3, completion) {
        caseIndex = 9
        // The transform must also be a y9.i_2, or construction throws ClassCastException. Case 9
        // casts it back to fa.e_2 before calling it.
        capture3 = transform as y9.i_2
    }

    /**
     * Stores only the index and the captured object. capture1 and capture2 stay null until e()
     * fills them.
     */
    constructor(captured: Any?, completion: w9.c_2?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        capture3 = captured
    }

    /**
     * Sets the same fields as the constructor above; only the parameter order differs.
     */
    constructor(completion: w9.c_2?, captured: Any?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        capture3 = captured
    }

    /**
     * Each call builds a new instance, so label and captures never carry over between invocations.
     * The result of that instance's invokeSuspend is returned unchanged.
     */
    override fun e(value: Any?, error: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            // For this kind, and for 2 to 4, 6 to 8, 10 and 12, the value goes to capture1 and the
            // error to capture2.
            0 -> DispatchingSuspendLambda(completion as w9.c_2, capture3, 0).apply {
                this.capture1 = value
                this.capture2 = error
            }.invokeSuspend(Unit)
            2 -> DispatchingSuspendLambda(completion as w9.c_2, capture3, 2).apply {
                this.capture1 = value
                this.capture2 = error
            }.invokeSuspend(Unit)
            3 -> DispatchingSuspendLambda(completion as w9.c_2, capture3, 3).apply {
                this.capture1 = value
                this.capture2 = error
            }.invokeSuspend(Unit)
            4 -> DispatchingSuspendLambda(completion as w9.c_2, capture3, 4).apply {
                this.capture1 = value
                this.capture2 = error
            }.invokeSuspend(Unit)
            5 -> {
                // Case 5 ignores both arguments. It passes the captured value from label and its
                // three states to the five-argument constructor.
                DispatchingSuspendLambda(label, capture1 as x0.a1_2, capture2 as x0.g1_2, capture3 as x0.i1_2, completion as w9.c_2).invokeSuspend(
                    Unit
                )
            }
            6 -> DispatchingSuspendLambda(completion as w9.c_2, capture3, 6).apply {
                this.capture1 = value
                this.capture2 = error
            }.invokeSuspend(Unit)
            7 -> DispatchingSuspendLambda(completion as w9.c_2, capture3, 7).apply {
                this.capture1 = value
                this.capture2 = error
            }.invokeSuspend(Unit)
            8 -> DispatchingSuspendLambda(completion as w9.c_2, capture3, 8).apply {
                this.capture1 = value
                this.capture2 = error
            }.invokeSuspend(Unit)
            // Case 9 is rebuilt through its transform constructor, so the new instance gets
            // caseIndex 9 and the same transform.
            9 -> DispatchingSuspendLambda(capture3 as fa.e_2, completion as w9.c_2).apply {
                this.capture1 = value
                this.capture2 = error
            }.invokeSuspend(Unit)
            10 -> DispatchingSuspendLambda(completion as w9.c_2, capture3, 10).apply {
                this.capture1 = value
                this.capture2 = error
            }.invokeSuspend(Unit)
            11 -> DispatchingSuspendLambda(capture3, completion as w9.c_2, 11).apply {
                // Only capture2 is filled, with the previous generation or null. capture1 is
                // written later, when the body suspends for the second time.
                this.capture2 = value
            }.invokeSuspend(Unit)
            else -> DispatchingSuspendLambda(completion as w9.c_2, capture3, 12).apply {
                // Any other index builds kind 12, whose body reads the generation from capture2.
                this.capture1 = value
                this.capture2 = error
            }.invokeSuspend(Unit)
        }
    }

    /**
     * Runs the body chosen by caseIndex. When a call returns COROUTINE_SUSPENDED, that marker is
     * returned at once, and the next entry runs the branch of the label stored before the call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        m5.u_2.J(result)
                        val collector = capture1 as ua.k_2
                        val activeProvider = capture2 as ProviderEntity?
                        val channelsFlow: ua.j_2 = if (activeProvider == null) c6.e_2(2, t9.b0_2.f) else (capture3 as CatalogRepository).channelDao.observeForSource(buildProviderId(activeProvider), android.support.v4.media.session.a_2.b0("LIVE"))
                        // Setting label to 1 before the call means that a resumed run returns Unit
                        // and does not build the source a second time.
                        label = 1
                        if (ua.d1_2.m(collector, channelsFlow, this) == x9.a_2.COROUTINE_SUSPENDED) return x9.a_2.COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> {
                        m5.u_2.J(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        m5.u_2.J(result)
                        val collector = capture1 as ua.k_2
                        val replayInput = capture2 as ReplaySinput
                        val viewModel = capture3 as ReplayViewModel
                        // The replay source wraps a MovieFetcher over the replay input and the
                        // view model, passing a null continuation.
                        val replayFlow = MovieFetcher(replayInput, viewModel, null)
                        val replaySource = c6.e_2(replayFlow)
                        label = 1
                        if (ua.d1_2.m(collector, replaySource, this) == x9.a_2.COROUTINE_SUSPENDED) return x9.a_2.COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> {
                        m5.u_2.J(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                val viewModel = capture3 as SearchViewModel
                when (label) {
                    0 -> {
                        m5.u_2.J(result)
                        val collector = capture1 as ua.k_2
                        val capture = capture2 as s9.s_2
                        // The captured tuple carries the provider id, the query and the show-all
                        // flag. Search runs only when an id is present and the flag is true.
                        val providerId = capture.f as Long?
                        val query = capture.g as String?
                        val showAll = capture.h as Boolean
                        val searchFlow: ua.j_2
                        if (providerId != null && showAll) {
                            // The search UI state is switched on before the results and provider
                            // flows are built.
                            viewModel.catalogUi.showSearch(viewModel, providerId, query)
                            val resultsFlow = viewModel.catalog.search(providerId, query)
                            val providerFlow = viewModel.provider.providerDao.observe(providerId)
                            val distinctProviderFlow = ua.d1_2.l(a8.g_2(providerFlow, 8))
                            val combiner = SearchResultsCombiner(providerId, query, null)
                            // The results and the provider flow are joined through a
                            // SearchResultsCombiner that carries the same provider id and query.
                            searchFlow = a9.z_2(resultsFlow, distinctProviderFlow, combiner)
                        } else {
                            // Without a provider id or the flag, the search UI state is cleared
                            // and the fixed source ua.i_2.f is used in its place.
                            viewModel.catalogUi.clearSearch(viewModel)
                            searchFlow = ua.i_2.f
                        }
                        label = 1
                        if (ua.d1_2.m(collector, searchFlow, this) == x9.a_2.COROUTINE_SUSPENDED) return x9.a_2.COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> {
                        m5.u_2.J(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                when (label) {
                    0 -> {
                        m5.u_2.J(result)
                        val collector = capture1 as ua.k_2
                        val viewModel = capture3 as SettingsViewModel
                        // The settings source is the view model's repo wrapped by r5.w_2.N and
                        // then tagged "SETTINGS" through pipelineOf.
                        val settingsSource = r5.w_2.N(viewModel.repo).pipelineOf("SETTINGS")
                        label = 1
                        if (ua.d1_2.m(collector, settingsSource, this) == x9.a_2.COROUTINE_SUSPENDED) return x9.a_2.COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> {
                        m5.u_2.J(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                // Case 5 never suspends. It sets the boolean state to true, the float state to 0
                // and the int state to the value held in label, then returns Unit.
                m5.u_2.J(result)
                (capture1 as x0.a1_2).setValue(true)
                (capture2 as x0.g1_2).h(0.0f)
                (capture3 as x0.i1_2).h(label)
                return Unit
            }
            6 -> {
                val viewModel = capture3 as CategoriesViewModel
                when (label) {
                    0 -> {
                        m5.u_2.J(result)
                        val collector = capture1 as ua.k_2
                        val snapshot = capture2 as s9.k_2
                        // The snapshot holds the provider identity and the kind string. Without a
                        // provider the source is a CategorySelectionSnapshot(null, null, 7).
                        val provider = snapshot.f as ProviderIdentity?
                        val kindArg = snapshot.g as String
                        val activeSource: ua.j_2
                        if (provider == null) {
                            val emptySelection = CategorySelectionSnapshot(null, null, 7)
                            activeSource = c6.e_2(2, emptySelection)
                        } else {
                            val repository = viewModel.catalog
                            val providerId = provider.id
                            // The kind's folders pass through the repository's category filters
                            // before CategoriesMappingFlow maps them for this provider and kind.
                            val categoriesFlow = repository.categoryFilters.filter(providerId, kindArg, repository.categoryDao.observeForProviderKind(providerId, kindArg))
                            val mappedFlow = CategoriesMappingFlow(categoriesFlow, viewModel, provider, kindArg, 2)
                            val startAction = CategoriesStartAction(provider, kindArg, null, 1)
                            // The mapped flow is joined by ua.t_2 with a CategoriesStartAction for
                            // the same provider and kind.
                            activeSource = ua.t_2(startAction, mappedFlow)
                        }
                        label = 1
                        if (ua.d1_2.m(collector, activeSource, this) == x9.a_2.COROUTINE_SUSPENDED) return x9.a_2.COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> {
                        m5.u_2.J(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7, 8 -> {
                when (label) {
                    0 -> {
                        m5.u_2.J(result)
                        val collector = capture1 as ua.k_2
                        val latestProviders = capture2 as List<ProviderEntity>
                        // Prefer the active provider, otherwise fall back to the list's default pick.
                        val provider = latestProviders.firstOrNull { it.active } ?: t9.s_2.N0(latestProviders) as ProviderEntity?
                        val activeProviderFlow: ua.j_2 = if (provider != null) {
                            // Cases 7 and 8 differ only in this cast. If capture3 is not the view
                            // model type that caseIndex expects, the cast throws
                            // ClassCastException.
                            if (caseIndex == 7) (capture3 as GuideGridViewModel).catalog.guideDao.observeForProvider(provider.id) else (capture3 as GuideViewModel).catalog.guideDao.observeForProvider(provider.id)
                        } else c6.e_2(2, t9.b0_2.f)
                        label = 1
                        if (ua.d1_2.m(collector, activeProviderFlow, this) == x9.a_2.COROUTINE_SUSPENDED) return x9.a_2.COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> {
                        m5.u_2.J(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                // Runs the transform on the upstream value, then emits what it returned.
                val operatorScope: ua.k_2
                val source: Any?
                when (label) {
                    0 -> {
                        m5.u_2.J(result)
                        operatorScope = capture1 as ua.k_2
                        val upstream = capture2
                        val transform = capture3 as fa.e_2
                        // The scope is saved before the transform runs, so that after a suspension
                        // branch 1 can read it back from capture1.
                        capture1 = operatorScope
                        label = 1
                        // Label 1 is stored first, so a suspended transform resumes with its
                        // output in result, and that output becomes the source.
                        source = transform.f(upstream, this)
                        if (source == x9.a_2.COROUTINE_SUSPENDED) return x9.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> {
                        operatorScope = capture1 as ua.k_2
                        m5.u_2.J(result)
                        source = result
                    }
                    2 -> {
                        m5.u_2.J(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The scope is dropped before the final call and label becomes 2, so a resumed run
                // only returns Unit.
                capture1 = null
                label = 2
                if (operatorScope.o(source, this) == x9.a_2.COROUTINE_SUSPENDED) return x9.a_2.COROUTINE_SUSPENDED
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        m5.u_2.J(result)
                        val target = capture1 as ua.k_2
                        val pagingData = capture2 as v4.w0_2
                        val owner = capture3 as t4.a_2
                        // Case 10 wraps the paging data with its owner through v4.t_2 and passes
                        // the wrapped value straight to the target.
                        val wrapped = v4.t_2(owner, pagingData)
                        label = 1
                        if (target.o(wrapped, this) == x9.a_2.COROUTINE_SUSPENDED) return x9.a_2.COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> {
                        m5.u_2.J(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                // Builds the next generation from a fresh source, reusing the previous state when the current one is empty.
                val fetcher = capture3 as v4.b0_2
                val source: v4.h1_2
                val previous: v4.z_2?
                var state: v4.i1_2?
                if (label == 2) {
                    source = capture1 as v4.h1_2
                    previous = capture2 as v4.z_2?
                    m5.u_2.J(result)
                    state = result as v4.i1_2?
                } else {
                    val created: Any?
                    when (label) {
                        0 -> {
                            m5.u_2.J(result)
                            previous = capture2 as v4.z_2?
                            val previousSource = if (previous != null) previous.a.b else null
                            capture2 = previous
                            label = 1
                            created = v4.b0_2.a(fetcher, previousSource, this)
                            if (created == x9.a_2.COROUTINE_SUSPENDED) return x9.a_2.COROUTINE_SUSPENDED
                        }
                        1 -> {
                            previous = capture2 as v4.z_2?
                            m5.u_2.J(result)
                            created = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    source = created as v4.h1_2
                    // The first generation has no state, so the refresh key is taken from
                    // fetcher.b.
                    if (previous == null) {
                        state = null
                    } else {
                        val previousSnapshot = previous.a
                        capture2 = previous
                        capture1 = source
                        label = 2
                        val current = previousSnapshot.e(this)
                        if (current == x9.a_2.COROUTINE_SUSPENDED) return x9.a_2.COROUTINE_SUSPENDED
                        state = current as v4.i1_2?
                    }
                }
                val pages: Collection<*>? = if (state != null) state.a else null
                // A previous state with no pages falls back to the cached state, provided that one
                // has pages. For example, if the current state is empty and the cached state has 3
                // pages, the cached state gives the refresh key.
                if ((pages == null || pages.isEmpty()) && previous != null) {
                    val cachedState = previous.b
                    if (cachedState != null && !cachedState.a.isEmpty()) {
                        state = cachedState
                    }
                }
                val refreshKey: Any?
                if (state == null) {
                    refreshKey = fetcher.b
                } else {
                    refreshKey = source.getRefreshKey(state)
                    // The key is logged only when the "Paging" tag is loggable at level 3.
                    if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                        val message = "Refresh key $refreshKey returned from PagingSource $source"
                        Log.d("Paging", message, null)
                    }
                }
                // Both calls on the previous generation run only after its state has been read for
                // the refresh key, and only when a previous generation exists.
                if (previous != null) {
                    previous.a.i.c(null)
                }
                if (previous != null) {
                    previous.c.c(null)
                }
                val fetcherState = fetcher.c
                val retryFlow = fetcher.e.c as c6.e_2
                // A refresh reference bound to the fetcher's refresh() goes into the new snapshot.
                val refresh = t8.j_2(0, fetcher, v4.b0_2::class.java, "refresh", "refresh()V", 0, 0, 3)
                val snapshot = v4.o0_2(refreshKey, source, fetcherState, retryFlow, state, refresh)
                val job = ra.b0_2.c()
                // The new generation pairs the snapshot with the chosen state and a fresh job from
                // ra.b0_2.c().
                return v4.z_2(snapshot, state, job)
            }
            else -> {
                when (label) {
                    0 -> {
                        m5.u_2.J(result)
                        val collector = capture1 as ua.k_2
                        val generationFlow = (capture2 as v4.z_2).a.j
                        val filterLambda = b8.d_2(2, null, 16)
                        // The generation flow of the v4.z_2 in capture2 passes through ua.t_2 with
                        // a b8.d_2 lambda before it is wrapped.
                        val filteredFlow = ua.t_2(generationFlow, filterLambda, 3)
                        val firstHandler = o.b_2(13)
                        val secondHandler = o.b_2(12)
                        // The paging data combines the filtered flow, two o.b_2 handlers built
                        // with 13 and 12, and v4.u0_2.h, and it is handed to the collector in
                        // capture1.
                        val pagingData = v4.w0_2(filteredFlow, firstHandler, secondHandler, v4.u0_2.h)
                        label = 1
                        if (collector.o(pagingData, this) == x9.a_2.COROUTINE_SUSPENDED) return x9.a_2.COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> {
                        m5.u_2.J(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

}
