/*
 * Composes one cell of the favourites grid. For the given index it takes the item from the
 * captured list, builds a key from the item's source key, kind and remote id, and draws a media
 * card through Dimensions.mediaCard. Only index 0 of a grid built with focusFirst also gets a
 * remembered focus requester, a remembered positioned flag set through onGloballyPositioned, and a
 * LaunchedEffect keyed on that flag, kind and slot. The focus callback and the click handler are
 * remembered and rebuilt only when one of their inputs reports a change, and each
 * startReplaceGroup is matched by an endReplaceGroup in the same branch.
 */
package favorites;

import com.quavezo.player.feature.favorites.FavoritesViewModel;

import app.parental.ActionTask;
import app.shadow.StateSetter;
import app.work.Dimensions;

import java.util.List;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;



public final class FavoriteItemContent implements kotlin.jvm.functions.Function4 {
   /**
    * The list read by FavoritesGridContent for this pass; indexes come from the grid and go
    * straight to List.get.
    */
   public final List items;
   public final boolean focusFirst;
   public final CacheKeyFactory kind;
   public final int slot;
   /**
    * Shared state that each card's focus callback is built over, together with that card's key.
    */
   public final androidx.compose.runtime.MutableState focusedKey;
   public final FavoritesViewModel viewModel;
   public final kotlin.jvm.functions.Function1 onOpenMovie;
   public final kotlin.jvm.functions.Function1 onOpenSeries;
   public final androidx.compose.runtime.MutableState itemsState;
   public final kotlin.jvm.functions.Function2 onPlayLive;

   public FavoriteItemContent(List items, boolean focusFirst, CacheKeyFactory kind, int slot, androidx.compose.runtime.MutableState focusedKey, FavoritesViewModel viewModel, kotlin.jvm.functions.Function1 onOpenMovie, kotlin.jvm.functions.Function1 onOpenSeries, androidx.compose.runtime.MutableState itemsState, kotlin.jvm.functions.Function2 onPlayLive) {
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
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // When the low two bits of changed are clear, the scope is compared and 4 (changed) or 2
      // (same) is ORed in; otherwise the caller's bits are kept as they are.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The same is done for index: 32 if it changed, 16 if not, added only when the 0x30 bits of
      // changed are clear.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // Example: changed 0 with scope and index unchanged gives dirty 2|16 = 18, and 18 & 0x93 =
      // 18 is not 146, so the cell composes; skipToGroupEnd runs only when shouldExecute refuses.
      boolean shouldCompose = (dirty & 0x93) != 146;
      int forceFlag = dirty & 1;
      if (composer.shouldExecute(shouldCompose, forceFlag)) {
         // The item comes from the list captured with this lambda, not from itemsState, so index
         // and list stay consistent within one pass.
         FavoriteItemUi item = (FavoriteItemUi) this.items.get(index);
         composer.startReplaceGroup(-225021316);
         String sourceKey = item.sourceKey;
         String remoteId = item.remoteId;
         String itemKind = item.kind;
         // Example: sourceKey "s1", kind "movie" and remoteId "7" give key "s1:movie:7", which the
         // focus callback below is built with.
         String key = sourceKey + ":" + itemKind + ":" + remoteId;
         composer.startReplaceGroup(-838535647);
         // Composer.Empty marks a slot with no remembered value yet, and every remember below
         // compares against it.
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         CacheKeyFactory kind = this.kind;
         androidx.compose.ui.Modifier focusModifier;
         // Only the first item of a focused grid requests focus once it has been laid out.
         if (index == 0 && this.focusFirst) {
            composer.startReplaceGroup(1038103333);
            composer.startReplaceGroup(142926225);
            Object rememberedRequester = composer.rememberedValue();
            // The requester is created once and reused afterwards, so the modifier and the effect
            // both hold the same requester.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (rememberedRequester == empty ? rememberFocusRequester(composer) : rememberedRequester);
            composer.endReplaceGroup();
            composer.startReplaceGroup(142927766);
            Object rememberedPositioned = composer.rememberedValue();
            if (rememberedPositioned == empty) {
               // The positioned flag starts false and uses structural equality, so setting it to
               // the value it already has does not invalidate readers.
               rememberedPositioned = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(rememberedPositioned);
            }

            androidx.compose.runtime.MutableState positioned = (androidx.compose.runtime.MutableState) rememberedPositioned;
            composer.endReplaceGroup();
            Boolean positionedValue = (Boolean) positioned.getValue();
            boolean isPositioned = positionedValue;
            composer.startReplaceGroup(142931105);
            // The effect block is rebuilt when the positioned flag, kind or slot changed, which
            // are the same keys LaunchedEffect restarts on.
            boolean keysChanged = composer.changed(isPositioned) | composer.changed(kind);
            int slot = this.slot;
            boolean effectInvalid = keysChanged | composer.changed(slot);
            Object rememberedEffect = composer.rememberedValue();
            if (effectInvalid || rememberedEffect == empty) {
               app.dust.FavoriteFocusContinuation focusTask = new app.dust.FavoriteFocusContinuation(isPositioned, focusRequester, kind, slot, null);
               composer.updateRememberedValue(focusTask);
               rememberedEffect = focusTask;
            }

            kotlin.jvm.functions.Function2 effectBlock = (kotlin.jvm.functions.Function2) rememberedEffect;
            composer.endReplaceGroup();
            // The effect is keyed on positionedValue, kind and slot, so it is relaunched each time
            // the flag flips or the grid switches kind or slot.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(positionedValue, kind, slot, effectBlock, composer, 0);
            androidx.compose.ui.Modifier requesterModifier = FocusRequesterModifierKt.focusRequester(androidx.compose.ui.Modifier.Companion, focusRequester);
            composer.startReplaceGroup(142940645);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
               rememberedCallback = new StateSetter(positioned, 7);
               composer.updateRememberedValue(rememberedCallback);
            }

            kotlin.jvm.functions.Function1 onPositioned = (kotlin.jvm.functions.Function1) rememberedCallback;
            composer.endReplaceGroup();
            focusModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(requesterModifier, onPositioned);
            composer.endReplaceGroup();
         } else {
            // Every other card, and every card when focusFirst is false, gets a plain modifier.
            focusModifier = androidx.compose.ui.Modifier.Companion;
         }

         composer.endReplaceGroup();
         // Example: the key above gives card id "favorite:s1:movie:7".
         String cardId = new StringBuilder("favorite:").append(item.sourceKey).append(":").append(itemKind).append(":").append(remoteId).toString();
         String title = item.title;
         String image = item.image;
         androidx.compose.ui.Modifier widthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
         CacheKeyFactory live = CacheKeyFactory.LIVE;
         // Live cards are square (ratio 1.0) and other kinds use 0.6666667 as width over height;
         // the focus modifier goes last in the chain.
         androidx.compose.ui.Modifier cardModifier = AspectRatioKt.aspectRatio(widthModifier, kind != live ? 0.6666667F : 1.0F, false).then(focusModifier);
         // Live images are fitted inside the card, while other kinds are cropped to fill it.
         ContentScale contentScale = kind == live ? ContentScale.Companion.getFit() : ContentScale.Companion.getCrop();
         boolean isLive = kind == live;
         composer.startReplaceGroup(-838520865);
         androidx.compose.runtime.MutableState focusedKey = this.focusedKey;
         // The focus callback is rebuilt when focusedKey or the key changes, so it is always built
         // over the current state and key.
         boolean focusChanged = composer.changed(focusedKey) | composer.changed(key);
         Object rememberedFocus = composer.rememberedValue();
         if (focusChanged || rememberedFocus == empty) {
            rememberedFocus = new ActionTask(focusedKey, 4, key);
            composer.updateRememberedValue(rememberedFocus);
         }

         kotlin.jvm.functions.Function0 onFocused = (kotlin.jvm.functions.Function0) rememberedFocus;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-838513124);
         // The click handler is rebuilt when any captured input changes; changedInstance is used
         // for the view model and changed for the others.
         boolean clickChanged = composer.changed(kind) | composer.changed(this.slot) | composer.changed(item) | composer.changedInstance(this.viewModel) | composer.changed(this.onOpenMovie) | composer.changed(this.onOpenSeries);
         androidx.compose.runtime.MutableState itemsState = this.itemsState;
         boolean clickInvalid = clickChanged | composer.changed(itemsState) | composer.changed(this.onPlayLive);
         Object rememberedClick = composer.rememberedValue();
         if (clickInvalid || rememberedClick == empty) {
            FavoriteItemClickHandler clickHandler = new FavoriteItemClickHandler(kind, this.slot, item, this.viewModel, this.onOpenMovie, this.onOpenSeries, this.onPlayLive, itemsState);
            composer.updateRememberedValue(clickHandler);
            rememberedClick = clickHandler;
         }

         kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
         composer.endReplaceGroup();
         Dimensions.mediaCard(cardId, title, image, cardModifier, onFocused, onClick, contentScale, isLive, null, composer, 0, 256);
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }

   // The remembered focus requester of the first card, stored in the open slot.
   private static androidx.compose.ui.focus.FocusRequester rememberFocusRequester(androidx.compose.runtime.Composer composer) {
      // Reached only while the slot is still empty, so one requester is stored per card
      // composition and reused afterwards.
      androidx.compose.ui.focus.FocusRequester requester = new androidx.compose.ui.focus.FocusRequester();
      composer.updateRememberedValue(requester);
      return requester;
   }
}
