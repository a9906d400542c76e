/*
 * A two-argument suspend lambda whose target key is fixed by kind: 0 language, 1 localLogosUri, 2
 * subtitleBackground, 3 subtitleLanguage, 4 subtitleTextColor, and any other value workerBaseUrl.
 * invoke never runs the instance it is called on; it asks create for a copy that carries the same
 * kind and value and holds the MutablePreferences receiver in L$0. It then runs invokeSuspend on
 * that copy. The copy sets one entry and finishes without suspending, and the lambda returns Unit.
 */
package app.playlist;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* Writes a single string preference; kind selects which key is written. */
public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the PrefKeys entry to write; create passes it on to each copy, so a copy writes the
     * same key as its source.
     */
    public final int kind;
    /**
     * Holds the string value to store, not a key; the key comes from kind.
     */
    public final String val$key;
    /**
     * The receiver is set only on copies made by create; the instance built by the constructor
     * keeps it null.
     */
    public Object L$0;

    public PreferenceWriter(String str, int i, Continuation continuation) {
        // Arity 2 matches Function2: the receiver plus the continuation.
        super(2, continuation);
        this.kind = i;
        this.val$key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        switch (this.kind) {
            case 0:
                // L$0 holds the MutablePreferences receiver; invokeSuspend reads it back, so create
                // must run before invokeSuspend.
                PreferenceWriter preferenceWriter = new PreferenceWriter(this.val$key, 0, continuation);
                preferenceWriter.L$0 = obj;
                return preferenceWriter;
            case 1:
                PreferenceWriter preferenceWriter2 = new PreferenceWriter(this.val$key, 1, continuation);
                preferenceWriter2.L$0 = obj;
                return preferenceWriter2;
            case 2:
                PreferenceWriter preferenceWriter3 = new PreferenceWriter(this.val$key, 2, continuation);
                preferenceWriter3.L$0 = obj;
                return preferenceWriter3;
            case 3:
                PreferenceWriter preferenceWriter4 = new PreferenceWriter(this.val$key, 3, continuation);
                preferenceWriter4.L$0 = obj;
                return preferenceWriter4;
            case 4:
                PreferenceWriter preferenceWriter5 = new PreferenceWriter(this.val$key, 4, continuation);
                preferenceWriter5.L$0 = obj;
                return preferenceWriter5;
            // Any kind outside 0–4 lands here and the copy gets kind 5; the default branch of
            // invokeSuspend handles 5 the same way, so the workerBaseUrl write is kept.
            default:
                PreferenceWriter preferenceWriter6 = new PreferenceWriter(this.val$key, 5, continuation);
                preferenceWriter6.L$0 = obj;
                return preferenceWriter6;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        String str = this.val$key;
        // No branch suspends. Each one sets a single PrefKeys entry on the receiver and returns
        // Unit at once, so COROUTINE_SUSPENDED is never returned.
        switch (this.kind) {
            case 0:
                // Rethrows if the lambda is resumed with a failed Result; the invoke path passes
                // Unit, so execution goes on.
                ResultKt.throwOnFailure(obj);
                MutablePreferences dataStoreScope = (MutablePreferences) this.L$0;
                Preferences.Key sidebarKey = PrefKeys.sidebarPosition;
                Preferences.Key languageKey = PrefKeys.language;
                // The value is stored exactly as given, so an empty string is written as empty;
                // branches 1 to 4 do not trim either.
                dataStoreScope.set(languageKey, str);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                MutablePreferences dataStoreScope2 = (MutablePreferences) this.L$0;
                Preferences.Key sidebarKey2 = PrefKeys.sidebarPosition;
                Preferences.Key localLogosUri = PrefKeys.localLogosUri;
                dataStoreScope2.set(localLogosUri, str);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                MutablePreferences dataStoreScope3 = (MutablePreferences) this.L$0;
                Preferences.Key sidebarKey3 = PrefKeys.sidebarPosition;
                Preferences.Key subtitleBackground = PrefKeys.subtitleBackground;
                dataStoreScope3.set(subtitleBackground, str);
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                MutablePreferences dataStoreScope4 = (MutablePreferences) this.L$0;
                Preferences.Key sidebarKey4 = PrefKeys.sidebarPosition;
                Preferences.Key subtitleLanguage = PrefKeys.subtitleLanguage;
                dataStoreScope4.set(subtitleLanguage, str);
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                MutablePreferences dataStoreScope5 = (MutablePreferences) this.L$0;
                Preferences.Key sidebarKey5 = PrefKeys.sidebarPosition;
                Preferences.Key subtitleTextColor = PrefKeys.subtitleTextColor;
                dataStoreScope5.set(subtitleTextColor, str);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                MutablePreferences dataStoreScope6 = (MutablePreferences) this.L$0;
                Preferences.Key sidebarKey6 = PrefKeys.sidebarPosition;
                Preferences.Key workerBaseUrl = PrefKeys.workerBaseUrl;
                // Only this branch trims: leading and trailing whitespace is removed before
                // storing, so "  abc \n" is saved as "abc", and an all-blank value becomes empty.
                dataStoreScope6.set(workerBaseUrl, StringsKt.trim(str).toString());
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh copy bound to obj through create and runs it to completion on
        // the calling thread. The caller therefore never sees suspension, and repeated calls on
        // one instance do not share receivers.
        switch (this.kind) {
            case 0:
                // obj must be a MutablePreferences, or the cast throws ClassCastException before
                // anything is written.
                PreferenceWriter preferenceWriter = (PreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // The result is dropped; because invokeSuspend never suspends, the write has
                // already happened when invoke returns Unit.
                preferenceWriter.invokeSuspend(unit);
                return unit;
            case 1:
                PreferenceWriter preferenceWriter2 = (PreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                preferenceWriter2.invokeSuspend(unit2);
                return unit2;
            case 2:
                PreferenceWriter preferenceWriter3 = (PreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                preferenceWriter3.invokeSuspend(unit3);
                return unit3;
            case 3:
                PreferenceWriter preferenceWriter4 = (PreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                preferenceWriter4.invokeSuspend(unit4);
                return unit4;
            case 4:
                PreferenceWriter preferenceWriter5 = (PreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                preferenceWriter5.invokeSuspend(unit5);
                return unit5;
            default:
                PreferenceWriter preferenceWriter6 = (PreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                preferenceWriter6.invokeSuspend(unit6);
                return unit6;
        }
    }
}
