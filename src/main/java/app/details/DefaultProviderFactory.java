package app.details;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import app.browse.DropDownType;
import app.icon.StateTransform;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Supplies a default value chosen by id. invoke() builds it anew on each call.
 */
public final class DefaultProviderFactory implements Function0 {
   public final int id;

   public DefaultProviderFactory(int id) {
      this.id = id;
   }

   // Each id selects the default value it produces.
   @Override
   public final Object invoke() {
      Object result;
      // Ids outside 0 to 24 fall to the default branch, which gives the same value as ids 1, 18
      // and 23.
      switch(this.id) {
         case 0:
            result = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
            break;
         case 1:
            result = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            break;
         case 2: {
            SnapshotStateObserver holder = new SnapshotStateObserver((Function1) new StateTransform(19));
            // The holder starts observing (registers its apply observer) only after
            // construction.
            holder.start();
            result = holder;
            break;
         }
         case 3: {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            result = Dispatchers.getIO();
            break;
         }
         case 4: {
            result = null;
            break;
         }
         // Ids 5, 6, 7 and 14 were library defaults (foundation's private DefaultTextSelectionColors,
         // its internal DefaultDebugIndication, a new foundation object and a library constant)
         // that the real library does not expose and no app file asks for; they went.
         case 8:
            // Cases 8, 13, 22 and 24 construct a new object on each call, so callers never
            // share one instance. 13 and 22 start at 0, 24 at -1.
            result = new ScrollState(0);
            break;
         case 9: {
            result = null;
            break;
         }
         case 10:
            result = Boolean.FALSE;
            break;
         case 11: {
            result = Boolean.TRUE;
            break;
         }
         case 12: {
            result = Unit.INSTANCE;
            break;
         }
         case 13:
            result = SnapshotIntStateKt.mutableIntStateOf(0);
            break;
         case 15:
            result = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            break;
         case 16:
            result = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
            break;
         case 17:
            result = SnapshotStateKt.mutableStateOf(DropDownType.FOLDER, SnapshotStateKt.structuralEqualityPolicy());
            break;
         case 18:
            result = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            break;
         case 19:
            // Id 19 must never be asked for a value; it always throws.
            throw new IllegalStateException("Unexpected call to default provider");
         case 20:
            result = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            break;
         case 21:
            result = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            break;
         case 22:
            result = SnapshotIntStateKt.mutableIntStateOf(0);
            break;
         case 23:
            result = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            break;
         case 24:
            result = SnapshotIntStateKt.mutableIntStateOf(-1);
            break;
         default:
            result = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      }

      return result;
   }
}
