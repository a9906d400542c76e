/*
 * Compose content for one entry of the search results list, called with an index. It looks up the
 * SearchHit, builds a key from its kind and id, and remembers a FocusRequester, a KeyEventHandler,
 * a SetPendingKeyAction and an OpenResultAction, each rebuilt only when its own inputs change. The
 * requester and handler drive a DisposableEffect, the requester and SetPendingKeyAction form the
 * item's focus modifier, and the hit, modifier and open action go to
 * SearchScreenKt.SearchResultItem.
 */
package app.search;

import androidx.compose.ui.focus.FocusChangedModifierKt;
import app.player.ui.KeyEventHandler;
import com.quavezo.player.feature.search.SearchViewModel;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

public final class SearchResultContent implements kotlin.jvm.functions.Function4 {
   public final List items;
   public final Map states;
   public final SearchFormState formState;
   public final kotlin.jvm.functions.Function1 onMovie;
   public final kotlin.jvm.functions.Function1 onSeries;
   public final SearchViewModel viewModel;
   public final kotlin.jvm.functions.Function2 onResult;

   public SearchResultContent(List items, Map states, SearchFormState formState, kotlin.jvm.functions.Function1 onMovie, kotlin.jvm.functions.Function1 onSeries, SearchViewModel viewModel, kotlin.jvm.functions.Function2 onResult) {
      this.items = items;
      this.states = states;
      this.formState = formState;
      this.onMovie = onMovie;
      this.onSeries = onSeries;
      this.viewModel = viewModel;
      this.onResult = onResult;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      // p1 is the item index, p2 the Composer and p3 the change flags; p0 is only checked for
      // changes.
      final int index = ((Number) p1).intValue();
      int i = ((Number) p3).intValue();
      Composer c = (Composer) p2;
      // When bits 4 and 2 are both clear, the caller has not said whether p0 changed, so the
      // composer is asked and bit 4 (changed) or 2 (same) is set; the index uses bits 32 and 16 in
      // the same way.
      if ((i & 6) == 0) {
         i |= c.changed(p0) ? 4 : 2;
      }
      if ((i & 48) == 0) {
         i |= c.changed(index) ? 32 : 16;
      }
      // The item is composed unless the change flags allow skipping it.
      if (c.shouldExecute((i & 0x93) != 146, i & 1)) {
         // Reached when shouldExecute approves: flags 146 (bits 128, 16 and 2) masked with 0x93
         // stay 146 and give false for the changed argument, while flags 18 mask to 18 and give
         // true.
         final SearchHit hit = (SearchHit) this.items.get(index);
         c.startReplaceGroup(-331128446);
         // A hit of kind "MOVIE" and id 42 gives "MOVIE:42". This key is an input to every
         // remembered value below, so a different hit at the same index gets fresh ones.
         final String itemKey = hit.kind + ":" + hit.id;
         c.startReplaceGroup(-149227258);
         boolean changed = c.changed(itemKey);
         Object rembered = c.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // A FocusRequester is created on first composition and whenever the key changes;
         // otherwise the stored one is reused, so focus requests keep their target.
         if (changed || rembered == empty) {
            rembered = new androidx.compose.ui.focus.FocusRequester(); c.updateRememberedValue(rembered);
         }
         androidx.compose.ui.focus.FocusRequester state = (androidx.compose.ui.focus.FocusRequester) rembered;
         c.endReplaceGroup();
         c.startReplaceGroup(-149222811);
         // Uses | rather than || so every changed call runs on each pass and the composer's
         // recorded values stay in step.
         boolean changed1 = c.changedInstance(this.states) | c.changed(itemKey) | c.changed(state);
         Object rembered1 = c.rememberedValue();
         if (changed1 || rembered1 == empty) {
            Map states = this.states;
            rembered1 = new KeyEventHandler(states, itemKey, state, 1);
            c.updateRememberedValue(rembered1);
         }
         kotlin.jvm.functions.Function1 onVisibilityChanged = (kotlin.jvm.functions.Function1) rembered1;
         c.endReplaceGroup();
         // DisposableEffect restarts when itemKey or the requester change, disposing the previous
         // result and calling the remembered handler again.
         EffectsKt.DisposableEffect(itemKey, state, onVisibilityChanged, c, 0);
         // The requester is attached first and the focus listener is added on top of that
         // modifier.
         androidx.compose.ui.Modifier scrollModifier = FocusRequesterModifierKt.focusRequester(androidx.compose.ui.Modifier.Companion, state);
         c.startReplaceGroup(-149211369);
         boolean changed2 = c.changedInstance(this.formState) | c.changed(itemKey);
         boolean v1 = false;
         // Decides whether the index changed from its flag bits. Bits 16 give 16 ^ 48 = 32, which
         // is not above 32, and 16 & 48 is not 32, so false. Bits 32 give true through the second
         // test. No bits give 48, which is above 32, so the composer is asked.
         if (((i & 112) ^ 48) > 32 && c.changed(index)) {
            v1 = true;
         } else if ((i & 48) == 32) {
            v1 = true;
         }
         boolean v3 = changed2 | v1;
         Object rembered2 = c.rememberedValue();
         if (v3 || rembered2 == empty) {
            SearchFormState formState = this.formState;
            // The listener is rebuilt when formState, the key or the index change, so it always
            // carries the item's current index.
            rembered2 = new SetPendingKeyAction(formState, itemKey, index);
            c.updateRememberedValue(rembered2);
         }
         kotlin.jvm.functions.Function1 focusListener = (kotlin.jvm.functions.Function1) rembered2;
         c.endReplaceGroup(); androidx.compose.ui.Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(scrollModifier, focusListener); c.startReplaceGroup(-149209210);
         kotlin.jvm.functions.Function1 onOpen = this.onMovie;
         // The open action depends on the hit, both callbacks, the view model and onResult; a
         // change to any of them replaces it.
         boolean changed3 = c.changed(hit) | c.changed(onOpen) | c.changed(this.onSeries);
         SearchViewModel viewModel = this.viewModel;
         boolean changed4 = changed3 | c.changedInstance(viewModel) | c.changed(this.onResult);
         Object rembered3 = c.rememberedValue();
         if (changed4 || rembered3 == empty) {
            SearchViewModel viewModel2 = this.viewModel;
            kotlin.jvm.functions.Function2 onResult = this.onResult;
            kotlin.jvm.functions.Function1 onSeries = this.onSeries;
            rembered3 = new OpenResultAction(hit, onOpen, onSeries, viewModel2, onResult);
            c.updateRememberedValue(rembered3);
         }
         kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rembered3;
         c.endReplaceGroup();
         SearchScreenKt.SearchResultItem(hit, focusModifier, action, c, 0);
         c.endReplaceGroup();
      } else {
         // Nothing this item depends on changed and the composer skipped, so its previous output
         // is kept.
         c.skipToGroupEnd();
      }
      return kotlin.Unit.INSTANCE;
   }
}
