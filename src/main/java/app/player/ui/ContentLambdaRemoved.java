/*
 * Routes a two-argument call to one of seven bodies chosen by caseIndex, each reading the four
 * captured objects under its own types. Case 2 emits a layout node around the captured content and
 * a snackbarHost, and remembers two state actions across passes. Cases 3 to 6 and the default pass
 * the four captures and the composer on to one composable function each. Case 7 launches one of
 * two coroutines on a captured scope, depending on a Boolean. Every branch returns s9.g0_2.a.
 */
package app.player.ui;

import android.util.Log;

import app.categories.CategoriesScreenKt;
import app.categories.CategoryItem;
import app.channels.ChannelRowKt;
import app.controls.ActionRowKt;
import app.details.DetailsItem;
import app.details.DetailsScreenKt;
import app.dialogs.TextFieldDialogKt;
import app.favorites.FavoriteGroup;
import app.favorites.FavoriteItem;
import app.favorites.FavoriteSelection;
import app.favorites.FavoriteSource;
import app.jobs.ViewModelTask;
import app.lists.FavoriteListKt;
import app.playback2.PlaybackFlags;
import app.playback2.ProviderSession;
import app.playback2.VlcPlayer;
import app.series.StateUpdateLambda;
import app.settings.StateSetter;
import app.sync.ShutdownOrCoalesceJob;
import app.tasks.ActionThunk;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;
import java.util.List;

/**
 * Blocks of ContentLambda moved out unchanged: cases 2 to 7 and the default (merged lambdas of other
 * screens: channel rows, scaffolds, favourites, relay sessions...) and the constructor only they use;
 * nothing builds app.player.ui.ContentLambda with those (the other packages have their own ContentLambda).
 * Only case 0 (the mobile player surface scrub drag, GestureInputHandler) stays.
 */
public final class ContentLambdaRemoved {
    /**
     * Cases 2 to 7 have their own bodies; any other value, including 0 and 1, runs the default
     * body.
     */
    private final int caseIndex;
    private final Object receiver;
    private final Object param1;
    private final Object param2;
    private final Object param3;
    /**
     * The fifth argument, i, is not stored; only the last int becomes caseIndex.
     */
    public ContentLambdaRemoved(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.caseIndex = i2;
        this.receiver = obj;
        this.param1 = obj2;
        this.param2 = obj3;
        this.param3 = obj4;
    }

    /**
     * obj is the composer in every case except 7, where it is the item. obj2 is read only by case
     * 2, as change flags, and by case 7, as a Boolean.
     */
    public final Object f(Object obj, Object obj2) {
        Long position = null;
        switch (this.caseIndex) {
            case 2: {
                l1.s_2 modifier = (l1.s_2) this.receiver;
                x0.a1_2 visibleState = (x0.a1_2) this.param3;
                f1.f_2 content = (f1.f_2) this.param1;
                m0.c_2 snackbarHost = (m0.c_2) this.param2;
                x0.n_2 composer = (x0.n_2) obj;
                int changed = (Integer) obj2;
                // shouldCompose is false only when the low two bits equal 2; for example, changed
                // 6 (binary 110) gives false and 7 gives true.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                x0.r_2 composerImpl = (x0.r_2) composer;
                // When W returns false, the whole body is skipped through Z instead of being
                // emitted.
                if (composerImpl.W(forceFlag, shouldCompose)) {
                    x0.d1_2 localKey = x0.t_2.a;
                    Object remembered = composerImpl.T();
                    x0.x0_2 empty = x0.m_2.b;
                    // A slot equal to the empty sentinel x0.m_2.b is filled once with a new
                    // StateUpdateLambda and stored with q0, so later passes read back the same
                    // instance.
                    if (remembered == empty) {
                        remembered = new StateUpdateLambda(visibleState, 25);
                        composerImpl.q0(remembered);
                    }
                    l1.s_2 layoutModifier = j2.d0_2.n(modifier, (fa.c_2) remembered);
                    j2.v0_2 measurePolicy = y.n_2.d(l1.c_2.b, true);
                    long compositeKey = composerImpl.T;
                    // Folds the 64-bit key into an int by XOR of its two halves; for example, a
                    // high half of 1 and a low half of 2 give 3.
                    int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    x0.s1_2 locals = composerImpl.m();
                    l1.s_2 materialized = l1.a_2.c(layoutModifier, composerImpl);
                    l2.c0_2 nodeFactory = l2.f_2.b;
                    // Emit the layout node and set its measure policy, locals and modifier
                    composerImpl.j0();
                    // When S is set, l is called with nodeFactory; otherwise t0 is called. The H,
                    // x and D calls after this then set the node's policy, locals, key hash and
                    // modifier.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.t0();
                    }
                    x0.s_2.H(l2.f_2.e, measurePolicy, composerImpl);
                    x0.s_2.H(l2.f_2.d, locals, composerImpl);
                    x0.s_2.x(composerImpl, keyHash, l2.f_2.f);
                    x0.s_2.D(l2.f_2.g, composerImpl);
                    x0.s_2.H(l2.f_2.c, materialized, composerImpl);
                    // content is emitted inside the node before the host, and its remembered slots
                    // come before the second one read below, so this order must be kept between
                    // passes.
                    content.f(composerImpl, 0);
                    Object rememberedAction = composerImpl.T();
                    // The second remembered slot follows the same sentinel rule and creates a
                    // StateSetter only once.
                    if (rememberedAction == empty) {
                        rememberedAction = new StateSetter(visibleState, 10);
                        composerImpl.q0(rememberedAction);
                    }
                    snackbarHost.b((fa.a_2) rememberedAction, composerImpl, 6);
                    // Ends the node started by j0, after both children are emitted.
                    composerImpl.q(true);
                } else {
                    composerImpl.Z();
                }
                return s9.g0_2.a;
            }
            case 3: {
                fa.a_2 firstAction = (fa.a_2) this.receiver;
                fa.a_2 secondAction = (fa.a_2) this.param1;
                fa.a_2 thirdAction = (fa.a_2) this.param2;
                fa.a_2 fourthAction = (fa.a_2) this.param3;
                x0.n_2 composer = (x0.n_2) obj;
                // Cases 3, 4 and 6 and the default pass K(1) as the final argument; case 5 passes
                // K(7).
                ActionRowKt.ActionRow(firstAction, secondAction, thirdAction, fourthAction, composer, x0.s_2.K(1));
                break;
            }
            case 4: {
                CategoryItem category = (CategoryItem) this.receiver;
                l1.s_2 modifier = (l1.s_2) this.param1;
                fa.a_2 onClick = (fa.a_2) this.param2;
                fa.a_2 onLongClick = (fa.a_2) this.param3;
                x0.n_2 composer = (x0.n_2) obj;
                CategoriesScreenKt.CategoryCard(category, modifier, onClick, onLongClick, composer, x0.s_2.K(1));
                break;
            }
            case 5: {
                String str2 = (String) this.receiver;
                String str3 = (String) this.param1;
                String str4 = (String) this.param2;
                fa.c_2 onValue = (fa.c_2) this.param3;
                x0.n_2 composer = (x0.n_2) obj;
                TextFieldDialogKt.TextFieldDialog(str2, str3, str4, onValue, composer, x0.s_2.K(7));
                break;
            }
            case 6: {
                FavoriteGroup group = (FavoriteGroup) this.receiver;
                List items = (List) this.param1;
                fa.a_2 onAction = (fa.a_2) this.param2;
                fa.c_2 onItem = (fa.c_2) this.param3;
                x0.n_2 composer = (x0.n_2) obj;
                FavoriteListKt.FavoriteList(group, items, onAction, onItem, composer, x0.s_2.K(1));
                break;
            }
            case 7: {
                ra.z_2 scope = (ra.z_2) this.receiver;
                FavoriteSourceViewModel vm = (FavoriteSourceViewModel) this.param1;
                FavoriteSelection selection = (FavoriteSelection) this.param2;
                FavoriteSource source = (FavoriteSource) this.param3;
                FavoriteItem item = (FavoriteItem) obj;
                boolean z4 = (Boolean) obj2;
                ga.m_2.f(item, "item");
                // Both branches call z with two null arguments and a trailing 3. A true flag
                // starts ViewModelTask with vm and item; a false flag starts a task that also
                // carries selection and source.
                if (z4) {
                    ra.b0_2.z(scope, null, null, new ViewModelTask(vm, item, null, 23), 3);
                } else {
                    ra.b0_2.z(scope, null, null, new androidx.room.e_2(selection, vm, source, item, null, 21), 3);
                }
                return s9.g0_2.a;
            }
            default: {
                DetailsItem details = (DetailsItem) this.receiver;
                List sections = (List) this.param1;
                fa.c_2 onSelect = (fa.c_2) this.param2;
                fa.a_2 onBack = (fa.a_2) this.param3;
                x0.n_2 composer = (x0.n_2) obj;
                DetailsScreenKt.DetailsList(details, sections, onSelect, onBack, composer, x0.s_2.K(1));
                break;
            }
        }
        // Cases 3 to 6 and the default reach this line through break; cases 2 and 7 return the
        // same value earlier.
        return s9.g0_2.a;
    }
}
