package app.search;

import app.actions.TextBuilder;
import app.format.LogFormat;
import app.player.ui.KeyEventHandler;
import com.quavezo.player.feature.search.SearchViewModel;

import java.util.List;
import java.util.Map;

public final class SearchResultContent implements fa.g_2 {
   public final List items;
   public final Map states;
   public final SearchFormState formState;
   public final fa.c_2 onMovie;
   public final fa.c_2 onSeries;
   public final SearchViewModel viewModel;
   public final fa.e_2 onResult;

   public SearchResultContent(List items, Map states, SearchFormState formState, fa.c_2 onMovie, fa.c_2 onSeries, SearchViewModel viewModel, fa.e_2 onResult) {
      this.items = items;
      this.states = states;
      this.formState = formState;
      this.onMovie = onMovie;
      this.onSeries = onSeries;
      this.viewModel = viewModel;
      this.onResult = onResult;
   }

   @Override
   public final Object p(Object p0, Object p1, Object p2, Object p3) {
      final int index = ((Number) p1).intValue();
      int i = ((Number) p3).intValue();
      x0.r_2 c = (x0.r_2) p2;
      // If bits of mask 6 are unset, the first argument's change state is worked out here: 4 when
      // changed, 2 when unchanged.
      if ((i & 6) == 0) {
         i |= c.g(p0) ? 4 : 2;
      }
      // Likewise for the index under mask 48: 32 when changed, 16 when unchanged.
      if ((i & 48) == 0) {
         i |= c.e(index) ? 32 : 16;
      }
      // The item is composed unless the change flags allow skipping it.
      if (c.W(i & 1, (i & 0x93) != 146)) {
         x0.d1_2 local = x0.t_2.a;
         final SearchHit hit = (SearchHit) this.items.get(index);
         c.f0(-331128446);
         // The key joins kind and id, so "MOVIE:42" and "SERIES:42" keep separate remembered
         // state.
         final String itemKey = hit.kind + ":" + hit.id;
         c.f0(-149227258);
         boolean changed = c.g(itemKey);
         Object rembered = c.T();
         Object empty = x0.m_2.b;
         // The remembered slot is rebuilt when the key changed or when it still holds the empty
         // marker.
         if (changed || rembered == empty) {
            rembered = TextBuilder.rememberScrollState(c);
         }
         q1.z_2 state = (q1.z_2) rembered;
         c.q(false);
         c.f0(-149222811);
         boolean changed1 = c.i(this.states) | c.g(itemKey) | c.g(state);
         Object rembered1 = c.T();
         if (changed1 || rembered1 == empty) {
            Map states = this.states;
            rembered1 = new KeyEventHandler(states, itemKey, state, 1);
            c.q0(rembered1);
         }
         fa.c_2 onVisibilityChanged = (fa.c_2) rembered1;
         c.q(false);
         x0.s_2.d(itemKey, state, onVisibilityChanged, c);
         l1.s_2 scrollModifier = q1.d_2.k(l1.s_2.Companion, state);
         c.f0(-149211369);
         boolean changed2 = c.i(this.formState) | c.g(itemKey);
         boolean v1 = false;
         // v1 marks the index as changed. The focus listener captures index, so it must be rebuilt
         // whenever the index moves.
         if (((i & 112) ^ 48) > 32 && c.e(index)) {
            v1 = true;
         } else if ((i & 48) == 32) {
            v1 = true;
         }
         boolean v3 = changed2 | v1;
         Object rembered2 = c.T();
         if (v3 || rembered2 == empty) {
            SearchFormState formState = this.formState;
            rembered2 = new SetPendingKeyAction(formState, itemKey, index);
            c.q0(rembered2);
         }
         fa.c_2 focusListener = (fa.c_2) rembered2;
         l1.s_2 focusModifier = LogFormat.selectableModifier(c, false, scrollModifier, focusListener, -149209210);
         fa.c_2 onOpen = this.onMovie;
         // The open action is rebuilt when the hit, either callback, the view model or onResult
         // changes, so it never acts on an earlier hit.
         boolean changed3 = c.g(hit) | c.g(onOpen) | c.g(this.onSeries);
         SearchViewModel viewModel = this.viewModel;
         boolean changed4 = changed3 | c.i(viewModel) | c.g(this.onResult);
         Object rembered3 = c.T();
         if (changed4 || rembered3 == empty) {
            SearchViewModel viewModel2 = this.viewModel;
            fa.e_2 onResult = this.onResult;
            fa.c_2 onSeries = this.onSeries;
            rembered3 = new OpenResultAction(hit, onOpen, onSeries, viewModel2, onResult);
            c.q0(rembered3);
         }
         fa.a_2 action = (fa.a_2) rembered3;
         c.q(false);
         SearchScreenKt.SearchResultItem(hit, focusModifier, action, c, 0);
         c.q(false);
      } else {
         c.Z();
      }
      return s9.g0_2.a;
   }
}
