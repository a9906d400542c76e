package favorites;

import com.quavezo.player.feature.favorites.FavoritesViewModel;

import app.dust.SettingsContinuation;
import app.parental.ActionTask;
import app.shadow.StateSetter;
import app.work.Dimensions;

import java.util.List;

import x0.d1_2;

import y.j1_2;

/**
 * Composes one grid cell. It shows the card for items[index], remembers its focus and click
 * handlers, and for the first cell may request focus.
 */
public final class FavoriteItemContent implements fa.g_2 {
   public final List items;
   public final boolean focusFirst;
   public final PlaybackError kind;
   public final int slot;
   public final x0.a1_2 focusedKey;
   public final FavoritesViewModel viewModel;
   public final fa.c_2 onOpenMovie;
   public final fa.c_2 onOpenSeries;
   public final x0.a1_2 itemsState;
   public final fa.e_2 onPlayLive;

   public FavoriteItemContent(List items, boolean focusFirst, PlaybackError kind, int slot, x0.a1_2 focusedKey, FavoritesViewModel viewModel, fa.c_2 onOpenMovie, fa.c_2 onOpenSeries, x0.a1_2 itemsState, fa.e_2 onPlayLive) {
      this.items = items;
      this.focusFirst = focusFirst;
      this.kind = kind;
      this.slot = slot;
      this.focusedKey = focusedKey;
      this.viewModel = viewModel;
      this.onOpenMovie = onOpenMovie;
      this.onOpenSeries = onOpenSeries;
      this.itemsState = itemsState;
      this.onPlayLive = onPlayLive;
   }

   @Override
   public final Object p(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      b0.n_2 scope = (b0.n_2) scopeArg;
      int index = ((Number) indexArg).intValue();
      x0.n_2 composer = (x0.n_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // Each parameter check runs only when the caller passed no flags for it. A true result from
      // g or e stores 4 or 32, a false one stores 2 or 16.
      if ((changed & 6) == 0) {
         dirty = (((x0.r_2) composer).g(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ((x0.r_2) composer).e(index) ? 32 : 16;
      }

      // 146 is 0x92, meaning bits 2 and 16 from the checks above plus bit 0x80 from changed, with
      // bit 0 clear. Under mask 0x93 any other value recomposes the cell.
      boolean shouldCompose = (dirty & 0x93) != 146;
      int forceFlag = dirty & 1;
      x0.r_2 composerImpl = (x0.r_2) composer;
      if (composerImpl.W(forceFlag, shouldCompose)) {
         d1_2 anchor = x0.t_2.a;
         // index is below items.size(), because the grid was given that same list's size.
         FavoriteItemUi item = (FavoriteItemUi) this.items.get(index);
         composerImpl.f0(-225021316);
         String sourceKey = item.sourceKey;
         String remoteId = item.remoteId;
         String itemKind = item.kind;
         // Per-item identity such as "p1:movie:42" (sourceKey, kind, remoteId). Two items sharing
         // all three parts get the same key.
         String key = sourceKey + ":" + itemKind + ":" + remoteId;
         composerImpl.f0(-838535647);
         x0.x0_2 empty = x0.m_2.b;
         PlaybackError kind = this.kind;
         l1.s_2 focusModifier;
         // Only the first item of a focused grid requests focus once it has been laid out.
         if (index == 0 && this.focusFirst) {
            composerImpl.f0(1038103333);
            composerImpl.f0(142926225);
            Object rememberedRequester = composerImpl.T();
            q1.z_2 focusRequester = (q1.z_2) (rememberedRequester == empty ? a0.y_2.t(composerImpl) : rememberedRequester);
            Object rememberedPositioned = f2.q_2.t(142927766, composerImpl, false);
            // The positioned flag starts false and is remembered across recompositions. It is
            // written only by the onPositioned callback below.
            if (rememberedPositioned == empty) {
               rememberedPositioned = x0.s_2.A(Boolean.FALSE);
               composerImpl.q0(rememberedPositioned);
            }

            x0.a1_2 positioned = (x0.a1_2) rememberedPositioned;
            composerImpl.q(false);
            Boolean positionedValue = (Boolean) positioned.getValue();
            boolean isPositioned = positionedValue;
            composerImpl.f0(142931105);
            boolean keysChanged = composerImpl.h(isPositioned) | composerImpl.g(kind);
            int slot = this.slot;
            boolean effectInvalid = keysChanged | composerImpl.e(slot);
            Object rememberedEffect = composerImpl.T();
            // The focus task is rebuilt when isPositioned, kind or slot changes. This reruns the
            // focus request after layout, or when the grid switches kind or slot.
            if (effectInvalid || rememberedEffect == empty) {
               SettingsContinuation focusTask = new SettingsContinuation(isPositioned, focusRequester, kind, slot, null);
               composerImpl.q0(focusTask);
               rememberedEffect = focusTask;
            }

            fa.e_2 effectBlock = (fa.e_2) rememberedEffect;
            composerImpl.q(false);
            // The effect is keyed on positionedValue, so it is relaunched each time the flag
            // flips.
            x0.s_2.e(effectBlock, positionedValue, composerImpl);
            l1.s_2 requesterModifier = q1.d_2.k(l1.s_2.Companion, focusRequester);
            composerImpl.f0(142940645);
            Object rememberedCallback = composerImpl.T();
            if (rememberedCallback == empty) {
               rememberedCallback = new StateSetter(positioned, 7);
               composerImpl.q0(rememberedCallback);
            }

            fa.c_2 onPositioned = (fa.c_2) rememberedCallback;
            composerImpl.q(false);
            // The positioned callback is attached after the focus requester on the same modifier
            // chain.
            focusModifier = j2.d0_2.n(requesterModifier, onPositioned);
            composerImpl.q(false);
         } else {
            focusModifier = l1.s_2.Companion;
         }

         composerImpl.q(false);
         // The card id adds a "favorite:" prefix to the same three parts as key, for example
         // "favorite:p1:movie:42".
         String cardId = a0.y_2.s("favorite:", item.sourceKey, ":", itemKind, ":").append(remoteId).toString();
         String title = item.title;
         String image = item.image;
         l1.s_2 widthModifier = j1_2.e(l1.s_2.Companion, 1.0F);
         PlaybackError live = PlaybackError.LIVE;
         // Movie and series cards get factor 0.6666667 (2/3), live cards get 1.0. focusModifier is
         // appended after the size modifiers.
         l1.s_2 cardModifier = y.c_2.e(widthModifier, kind != live ? 0.6666667F : 1.0F).h(focusModifier);
         j2.a1_2 contentScale = kind == live ? j2.k_2.c : j2.k_2.b;
         boolean isLive = kind == live;
         composerImpl.f0(-838520865);
         x0.a1_2 focusedKey = this.focusedKey;
         // The focus handler is rebuilt whenever the focusedKey state or this cell's key changes,
         // so it never carries another item's key.
         boolean focusChanged = composerImpl.g(focusedKey) | composerImpl.g(key);
         Object rememberedFocus = composerImpl.T();
         if (focusChanged || rememberedFocus == empty) {
            rememberedFocus = new ActionTask(key, 4, focusedKey);
            composerImpl.q0(rememberedFocus);
         }

         fa.a_2 onFocused = (fa.a_2) rememberedFocus;
         composerImpl.q(false);
         composerImpl.f0(-838513124);
         boolean clickChanged = composerImpl.g(kind) | composerImpl.e(this.slot) | composerImpl.g(item) | composerImpl.i(this.viewModel) | composerImpl.g(this.onOpenMovie) | composerImpl.g(this.onOpenSeries);
         x0.a1_2 itemsState = this.itemsState;
         // Every value the click handler captures is part of this check. A captured value missing
         // from the check would leave a handler holding stale inputs.
         boolean clickInvalid = clickChanged | composerImpl.g(itemsState) | composerImpl.g(this.onPlayLive);
         Object rememberedClick = composerImpl.T();
         if (clickInvalid || rememberedClick == empty) {
            FavoriteItemClickHandler clickHandler = new FavoriteItemClickHandler(kind, this.slot, item, this.viewModel, this.onOpenMovie, this.onOpenSeries, this.onPlayLive, itemsState);
            composerImpl.q0(clickHandler);
            rememberedClick = clickHandler;
         }

         fa.a_2 onClick = (fa.a_2) rememberedClick;
         composerImpl.q(false);
         Dimensions.mediaCard(cardId, title, image, cardModifier, onFocused, onClick, contentScale, isLive, null, composerImpl, 0, 256);
         composerImpl.q(false);
      } else {
         // When nothing changed, the previous output of the cell is kept as is.
         composerImpl.Z();
      }

      return s9.g0_2.a;
   }
}
