/*
 * Supplies the composable content for several navigation destinations and for the rows of a match
 * list, choosing by kind. For kinds 0 to 4 the payload is the NavHostController. The home,
 * match-day, section and detail screens receive back and route callbacks built around that
 * controller and remembered in composer slots. Kinds 2 and 3 read their screen argument from the
 * back-stack entry, and kind 4 launches a one-off effect over a full-size black box. Any other
 * kind treats the payload as a List of Match and composes the row at the given index, skipping it
 * when its inputs are reported unchanged.
 */
package app.tasks;

import android.os.BaseBundle;

import app.details.DetailsScreenKt;
import app.details.Section;
import app.matches.Match;
import app.matches.MatchDayScreenKt;

import java.util.List;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.navigation.NavHostController;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeUiCompat;
import kotlin.Result;
import kotlin.ResultKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class NavContentRenderer implements Function4 {

    /**
     * Either the navigation controller or, for the list-row kind, the List of Match that the row
     * position indexes into.
     */
    public final Object payload;
    public final int kind;


    public NavContentRenderer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }


    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        int kind = this.kind;
        Object receiver = this.payload;
        // Shared by kinds 2 and 3; it stays null when the entry has no arguments or lacks the key.
        String argument = null;

        // The sentinel that rememberedValue returns for a slot that was never written; it is
        // compared by identity below.
        Object composerSlotKey = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;

        // Remembered callbacks are rebuilt when the controller changed or the slot is still empty.
        switch (kind) {
            case 0: {
                Composer homeComposer = (Composer) composer;
                ((Number) changed).intValue();

                NavHostController navController = (NavHostController) receiver;
                // Each startReplaceGroup and endReplaceGroup pair wraps one remembered value, so
                // each slot is read and written under its own group key. The same pattern repeats
                // for every cached callback below.
                homeComposer.startReplaceGroup(327143803);
                boolean controllerChanged = homeComposer.changedInstance(navController);
                Object cachedBack = homeComposer.rememberedValue();

                if (controllerChanged || cachedBack == composerSlotKey) {
                    // The callback is built only when needed, so the same instance survives
                    // recompositions and HomeScreen keeps receiving an unchanged parameter.
                    cachedBack = new NavigationShortcutAction(navController, 23);
                    homeComposer.updateRememberedValue(cachedBack);
                }

                Function0 onBackClick = (Function0) cachedBack;
                homeComposer.endReplaceGroup();
                homeComposer.startReplaceGroup(327145457);
                boolean routeChanged = homeComposer.changedInstance(navController);
                Object cachedRoute = homeComposer.rememberedValue();

                if (routeChanged || cachedRoute == composerSlotKey) {
                    cachedRoute = new ContentRouteHandler(navController, 12);
                    homeComposer.updateRememberedValue(cachedRoute);
                }

                Function1 onOpenRoute = (Function1) cachedRoute;
                homeComposer.endReplaceGroup();
                DetailsScreenKt.HomeScreen(onBackClick, onOpenRoute, homeComposer, 0);
                return unit;
            }
            case 1: {
                Composer matchComposer = (Composer) composer;
                ((Number) changed).intValue();

                NavHostController navController = (NavHostController) receiver;
                matchComposer.startReplaceGroup(327150075);
                boolean controllerChanged = matchComposer.changedInstance(navController);
                Object cachedBack = matchComposer.rememberedValue();

                if (controllerChanged || cachedBack == composerSlotKey) {
                    cachedBack = new NavigationShortcutAction(navController, 24);
                    matchComposer.updateRememberedValue(cachedBack);
                }

                Function0 onBackClick = (Function0) cachedBack;
                matchComposer.endReplaceGroup();

                // The second argument is passed as null here.
                MatchDayScreenKt.matchDayScreen(onBackClick, null, matchComposer, 0);
                return unit;
            }
            case 2: {
                ((Number) changed).intValue();

                NavHostController navController = (NavHostController) receiver;
                Object parsed;

                // Every failure, from reading the arguments to Section.valueOf, is caught and
                // turned into a Result failure. For example, a missing "section" key leaves
                // argument null, valueOf("") throws IllegalArgumentException, and the screen opens
                // on POPULAR_MOVIES. A name that matches no constant exactly, such as a lower-case
                // one, falls back the same way.
                try {
                    BaseBundle bundle = ((NavBackStackEntry) entry).getArguments();
                    if (bundle != null) argument = bundle.getString("section");
                    parsed = Section.valueOf(argument != null ? argument : "");
                } catch (Throwable failure) {
                    parsed = ResultKt.createFailure(failure);
                }

                Section section = (Section) (parsed instanceof Result.Failure ? Section.POPULAR_MOVIES : parsed);

                Composer sectionComposer = (Composer) composer;
                sectionComposer.startReplaceGroup(327165051);
                boolean controllerChanged = sectionComposer.changedInstance(navController);
                Object cachedBack = sectionComposer.rememberedValue();

                if (controllerChanged || cachedBack == composerSlotKey) {
                    cachedBack = new NavigationShortcutAction(navController, 25);
                    sectionComposer.updateRememberedValue(cachedBack);
                }

                Function0 onBackClick = (Function0) cachedBack;
                sectionComposer.endReplaceGroup();
                sectionComposer.startReplaceGroup(327166705);
                boolean routeChanged = sectionComposer.changedInstance(navController);
                Object cachedRoute = sectionComposer.rememberedValue();

                if (routeChanged || cachedRoute == composerSlotKey) {
                    cachedRoute = new ContentRouteHandler(navController, 13);
                    sectionComposer.updateRememberedValue(cachedRoute);
                }

                Function1 onOpenRoute = (Function1) cachedRoute;
                sectionComposer.endReplaceGroup();

                DetailsScreenKt.SectionScreen(section, onBackClick, onOpenRoute, sectionComposer, 0);
                return unit;
            }
            case 3: {
                ((Number) changed).intValue();

                NavHostController navController = (NavHostController) receiver;
                BaseBundle bundle = ((NavBackStackEntry) entry).getArguments();
                if (bundle != null) argument = bundle.getString("id");
                // Missing arguments or a missing "id" key give an empty id rather than null, so
                // DetailScreen always receives a string.
                String id = "";
                if (argument != null) id = argument;

                Composer detailComposer = (Composer) composer;
                detailComposer.startReplaceGroup(327178043);
                boolean controllerChanged = detailComposer.changedInstance(navController);
                Object cachedBack = detailComposer.rememberedValue();

                if (controllerChanged || cachedBack == composerSlotKey) {
                    cachedBack = new NavigationShortcutAction(navController, 26);
                    detailComposer.updateRememberedValue(cachedBack);
                }

                Function0 onBackClick = (Function0) cachedBack;
                detailComposer.endReplaceGroup();

                DetailsScreenKt.DetailScreen(id, onBackClick, detailComposer, 0);
                return unit;
            }
            case 4: {
                Composer effectComposer = (Composer) composer;
                ((Number) changed).intValue();

                NavHostController navController = (NavHostController) receiver;
                effectComposer.startReplaceGroup(327189787);
                boolean controllerChanged = effectComposer.changedInstance(navController);
                Object cachedEffect = effectComposer.rememberedValue();

                if (controllerChanged || cachedEffect == composerSlotKey) {
                    // The effect is remembered like the callbacks, and a new one is created when
                    // the controller changes.
                    cachedEffect = new SuspendTask(navController, null, 0);
                    effectComposer.updateRememberedValue(cachedEffect);
                }

                Function2 effect = (Function2) cachedEffect;
                effectComposer.endReplaceGroup();

                // The effect is keyed on Unit, which never changes, so it starts when this content
                // enters composition and is not restarted on recomposition, even if a new effect
                // instance was remembered above.
                EffectsKt.LaunchedEffect(unit, effect, effectComposer, 0);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier sizeModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                modifierCompanion.then(sizeModifier);
                // The only visible output is an empty full-size box with a black rectangular
                // background.
                BoxKt.Box(ComposeFoundationCompat.background(sizeModifier, ComposeUiCompat.getBlack(), RectangleShapeKt.getRectangleShape()), effectComposer, 6);
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                // For list rows the second argument is the item index rather than a back-stack
                // entry, and the first argument is the lazy item scope.
                int index = ((Number) entry).intValue();
                Composer rowComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();

                int dirty;
                // When the flags under mask 6 are non-zero they already describe the scope;
                // otherwise composer.changed decides, giving 4 for changed and 2 for unchanged.
                // The index is handled the same way under mask 48, with 32 and 16.
                if ((changedFlags & 6) == 0) {
                    dirty = (rowComposer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) dirty |= rowComposer.changed(index) ? 32 : 16;

                // Skipping requires dirty & 147 to equal 146: scope unchanged (2), index unchanged
                // (16), bit 128 set by the caller and bit 0 clear. For example, changedFlags 128
                // with both inputs unchanged gives dirty 146, so the row is skipped; changedFlags
                // 0 gives 18, so the row is composed.
                boolean shouldCompose = (dirty & 147) != 146;

                // shouldExecute also receives bit 0 of dirty. When it returns false,
                // skipToGroupEnd keeps the existing group.
                if (rowComposer.shouldExecute(shouldCompose, dirty & 1)) {
                    // The index must lie within the list; get throws otherwise.
                    Match match = (Match) ((List) receiver).get(index);

                    rowComposer.startReplaceGroup(596881590);
                    MatchDayScreenKt.matchRow(match, rowComposer, 0);
                    rowComposer.endReplaceGroup();
                } else {
                    rowComposer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
